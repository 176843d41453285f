/*
 * Converts key and note names for display and turns harmony chord frames into fret arrays. A
 * nested table maps a key name and a note name to a numbered-notation degree such as "4#" or "6b".
 * formatToneNameTemp respells a black-key note as sharp or flat from the sign of a transpose step.
 * formatToneName and getToneRealName read the steps and the current fingering key from
 * EnyaMusicConfigModel, so their results depend on that shared state when they are called.
 * getSimpleChordDataFromXml copies and simplifies harmonies through ChordFinder, drops repeated
 * names, then passes the list to formatChordDataFromXml.
 */
package app.chord

import com.dranetor.music.model.EnyaMusicConfigModel
import com.dranetor.music.model.Harmony
import com.elterio.enyamusic.common.model.Chord
import app.common.util.LogUtils
import app.router.JsonUtils

/**
 * A singleton with no state besides the degree table; each inner table lists both spellings of a
 * black key (for example "C#" and "Db"), so a lookup succeeds whichever spelling the caller uses.
 */
object ChordNameToneUtils {

    // 调名 -> (音名 -> 简谱级数)
    val jishuHashMap: HashMap<String, HashMap<String, String>> = hashMapOf(
        "C" to hashMapOf(
            "C" to "1",
            "C#" to "1#",
            "Db" to "2b",
            "D" to "2",
            "D#" to "2#",
            "Eb" to "3b",
            "E" to "3",
            "F" to "4",
            "F#" to "4#",
            "Gb" to "5b",
            "G" to "5",
            "G#" to "5#",
            "Ab" to "6b",
            "A" to "6",
            "A#" to "6#",
            "Bb" to "7b",
            "B" to "7",
            "Cb" to "7"
        ),
        "D" to hashMapOf(
            "D" to "1",
            "E" to "2",
            "F#" to "3",
            "Gb" to "3",
            "G" to "4",
            "A" to "5",
            "B" to "6",
            "C#" to "7",
            "Db" to "7",
            "D#" to "1#",
            "Eb" to "2b",
            "F" to "2#",
            "G#" to "4#",
            "Ab" to "5b",
            "A#" to "5#",
            "Bb" to "6b",
            "C" to "6#"
        ),
        "E" to hashMapOf(
            "E" to "1",
            "F#" to "2",
            "Gb" to "2",
            "G" to "2#",
            "A" to "4",
            "B" to "5",
            "C#" to "6",
            "Db" to "6",
            "D#" to "7",
            "Eb" to "7",
            "F" to "1#",
            "G#" to "3",
            "Ab" to "3",
            "A#" to "4#",
            "Bb" to "5b",
            "C" to "5#",
            "D" to "6#"
        ),
        "F" to hashMapOf(
            "F" to "1",
            "F#" to "1#",
            "Gb" to "2b",
            "G" to "2",
            "G#" to "2#",
            "Ab" to "3b",
            "A" to "3",
            "Bb" to "4",
            "A#" to "4",
            "C" to "5",
            "C#" to "5#",
            "Db" to "6b",
            "D" to "6",
            "D#" to "6#",
            "Eb" to "7b",
            "E" to "7",
            "B" to "5b",
            "Cb" to "4#"
        ),
        "G" to hashMapOf(
            "G" to "1",
            "G#" to "1#",
            "Ab" to "2b",
            "A" to "2",
            "A#" to "2#",
            "Bb" to "3b",
            "B" to "3",
            "C" to "4",
            "C#" to "4#",
            "Db" to "5b",
            "D" to "5",
            "D#" to "5#",
            "Eb" to "6b",
            "E" to "6",
            "F" to "6#",
            "F#" to "7",
            "Gb" to "7",
            "Cb" to "3"
        ),
        "A" to hashMapOf(
            "A" to "1",
            "A#" to "1#",
            "Bb" to "2b",
            "B" to "2",
            "C" to "2#",
            "C#" to "3",
            "Db" to "3",
            "D" to "4",
            "D#" to "4#",
            "Eb" to "5b",
            "E" to "5",
            "F" to "5#",
            "F#" to "6",
            "Gb" to "6",
            "G" to "6#",
            "G#" to "7",
            "Ab" to "7",
            "Cb" to "2"
        ),
        "B" to hashMapOf(
            "B" to "1",
            "C" to "1#",
            "C#" to "2",
            "Db" to "2",
            "D" to "2#",
            "D#" to "3",
            "Eb" to "3",
            "E" to "4",
            "F" to "4#",
            "F#" to "5",
            "Gb" to "5",
            "G" to "5#",
            "G#" to "6",
            "Ab" to "6",
            "A" to "6#",
            "A#" to "7",
            "Bb" to "7",
            "Cb" to "1"
        ),
        "C#" to hashMapOf(
            "C#" to "1",
            "Db" to "1",
            "D#" to "2",
            "Eb" to "2",
            "D" to "1#",
            "C" to "7",
            "G" to "4#",
            "F#" to "4",
            "B" to "6#",
            "A#" to "6",
            "Bb" to "6",
            "E" to "2#",
            "G#" to "5",
            "Ab" to "5",
            "F" to "3",
            "Gb" to "4",
            "Cb" to "6#",
            "A" to "5#"
        ),
        "Db" to hashMapOf(
            "C#" to "1",
            "Db" to "1",
            "D#" to "2",
            "Eb" to "2",
            "D" to "1#",
            "C" to "7",
            "G" to "4#",
            "F#" to "4",
            "B" to "6#",
            "A#" to "6",
            "Bb" to "6",
            "E" to "2#",
            "G#" to "5",
            "Ab" to "5",
            "F" to "3",
            "Gb" to "4",
            "Cb" to "6#",
            "A" to "5#"
        ),
        "D#" to hashMapOf(
            "C" to "6",
            "C#" to "6#",
            "Db" to "7b",
            "D" to "7",
            "D#" to "1",
            "Eb" to "1",
            "E" to "1#",
            "F" to "2",
            "F#" to "2#",
            "Gb" to "3b",
            "G" to "3",
            "G#" to "4",
            "Ab" to "4",
            "A" to "4#",
            "A#" to "5",
            "Bb" to "5",
            "B" to "5#",
            "Cb" to "6b"
        ),
        "Eb" to hashMapOf(
            "C" to "6",
            "C#" to "6#",
            "Db" to "7b",
            "D" to "7",
            "D#" to "1",
            "Eb" to "1",
            "E" to "1#",
            "F" to "2",
            "F#" to "2#",
            "Gb" to "3b",
            "G" to "3",
            "G#" to "4",
            "Ab" to "4",
            "A" to "4#",
            "A#" to "5",
            "Bb" to "5",
            "B" to "5#",
            "Cb" to "6b"
        ),
        "F#" to hashMapOf(
            "C" to "4#",
            "C#" to "5",
            "Db" to "5",
            "D" to "5#",
            "D#" to "6",
            "Eb" to "6",
            "E" to "6#",
            "F" to "7",
            "F#" to "1",
            "Gb" to "1",
            "G" to "1#",
            "G#" to "2",
            "Ab" to "2",
            "A" to "2#",
            "A#" to "3",
            "Bb" to "3",
            "B" to "4",
            "Cb" to "4"
        ),
        "Gb" to hashMapOf(
            "C" to "4#",
            "C#" to "5",
            "Db" to "5",
            "D" to "5#",
            "D#" to "6",
            "Eb" to "6",
            "E" to "6#",
            "F" to "7",
            "F#" to "1",
            "Gb" to "1",
            "G" to "1#",
            "G#" to "2",
            "Ab" to "2",
            "A" to "2#",
            "A#" to "3",
            "Bb" to "3",
            "B" to "4",
            "Cb" to "4"
        ),
        "G#" to hashMapOf(
            "C" to "3",
            "C#" to "4",
            "Db" to "4",
            "D" to "4#",
            "D#" to "5",
            "Eb" to "5",
            "E" to "5#",
            "F" to "6",
            "F#" to "6#",
            "Gb" to "7b",
            "G" to "7",
            "G#" to "1",
            "Ab" to "1",
            "A" to "1#",
            "A#" to "2",
            "Bb" to "2",
            "B" to "2#",
            "Cb" to "3b"
        ),
        "Ab" to hashMapOf(
            "C" to "3",
            "C#" to "4",
            "Db" to "4",
            "D" to "4#",
            "D#" to "5",
            "Eb" to "5",
            "E" to "5#",
            "F" to "6",
            "F#" to "6#",
            "Gb" to "7b",
            "G" to "7",
            "G#" to "1",
            "Ab" to "1",
            "A" to "1#",
            "A#" to "2",
            "Bb" to "2",
            "B" to "2#",
            "Cb" to "3b"
        ),
        "A#" to hashMapOf(
            "C" to "2",
            "C#" to "2#",
            "Db" to "3b",
            "D" to "3",
            "D#" to "4",
            "Eb" to "4",
            "E" to "4#",
            "F" to "5",
            "F#" to "5#",
            "Gb" to "6b",
            "G" to "6",
            "G#" to "6#",
            "Ab" to "7b",
            "A" to "7",
            "A#" to "1",
            "Bb" to "1",
            "B" to "1#",
            "Cb" to "1#"
        ),
        "Bb" to hashMapOf(
            "C" to "2",
            "C#" to "2#",
            "Db" to "3b",
            "D" to "3",
            "D#" to "4",
            "Eb" to "4",
            "E" to "4#",
            "F" to "5",
            "F#" to "5#",
            "Gb" to "6b",
            "G" to "6",
            "G#" to "6#",
            "Ab" to "7b",
            "A" to "7",
            "A#" to "1",
            "Bb" to "1",
            "B" to "1#",
            "Cb" to "1#"
        )
    )

    // 按调名查表得到根音的简谱级数，查不到返回空串
    fun formatJishuName(rootName: String, tone: String): String {
        // The outer key is the key name and the inner key is the note, so the argument order is
        // the reverse of the lookup order. Example: formatJishuName("F#", "D") gives "3", and
        // formatJishuName("F#", "C") gives "4#". An outer key the table lacks (such as "Cb") or a
        // note no inner table lists (such as "B#") gives "".
        return jishuHashMap[tone]?.get(rootName) ?: ""
    }

    // 吉他按 6 弦、其他按 4 弦把和弦图转换成品位数组
    fun formatChordDataFromXml(
        harmonyList: ArrayList<Harmony>,
        isGuitar: Boolean
    ): ArrayList<Chord> {
        // Only harmonies whose frame and frame-note list are both non-null produce a chord; the
        // rest are skipped, so the result can be shorter than the input and its indices need not
        // match harmonyList.
        val newData: ArrayList<Chord> = ArrayList()
        if (isGuitar) {
            for (bean in harmonyList) {
                if (bean.getFrame() != null && bean.getFrame().getFrameNotes() != null) {
                    val fretValues =
                        arrayOf(-1, -1, -1, -1, -1, -1)
                    for (note in bean.getFrame().getFrameNotes()) {
                        // The slot is |string - 6|, so string 6 goes to index 0 and string 1 to
                        // index 5. A string number outside 1..11 lands outside 0..5 and throws
                        // ArrayIndexOutOfBoundsException. If two notes name the same string, the
                        // later note's fret wins.
                        fretValues[Math.abs(note.getString() - 6)] = note.getFret()
                    }
                    val chord =
                        Chord(bean.getHarmonyName(), 1, fretValues.toIntArray())
                    newData.add(chord)
                }
            }
        } else {
            for (bean in harmonyList) {
                if (bean.getFrame() != null && bean.getFrame().getFrameNotes() != null) {
                    // This branch matches the guitar branch except that it uses four slots.
                    val fretValues = arrayOf(-1, -1, -1, -1)
                    for (note in bean.getFrame().getFrameNotes()) {
                        // Here the slot is |string - 4|, so string 4 goes to index 0 and string 1
                        // to index 3. Only string numbers 1..7 stay within the array.
                        fretValues[Math.abs(note.getString() - 4)] = note.getFret()
                    }
                    val chord =
                        Chord(bean.getHarmonyName(), 1, fretValues.toIntArray())
                    newData.add(chord)
                }
            }
        }
        return newData
    }

    // 先复制再简化和弦，按和弦名去重后转换
    fun getSimpleChordDataFromXml(
        harmonyList: ArrayList<Harmony>,
        isGuitar: Boolean
    ): ArrayList<Chord>? {
        try {
            // Holds the simplified harmonies in the order each name first appears.
            val srcPrintList: ArrayList<Harmony> = ArrayList()
            for (bean in harmonyList) {
                // The JSON round trip hands simplifyChord a Harmony rebuilt from the serialized
                // form rather than the element held in harmonyList.
                val srcBean = JsonUtils.fromJson(
                    JsonUtils.toJson(bean),
                    Harmony::class.java
                ) as Harmony
                val printBean: Harmony = ChordFinder.simplifyChord(srcBean, isGuitar, false)
                // Duplicates are found by name after simplification, so two different voicings
                // that simplify to the same name keep only the first. The nested scan makes the
                // cost grow with the square of the list size.
                var ishave = false
                for (temp in srcPrintList) {
                    if (temp.getHarmonyName() == printBean.getHarmonyName()) {
                        ishave = true
                        break
                    }
                }
                if (!ishave) {
                    srcPrintList.add(printBean)
                }
            }
            // The conversion runs inside the try as well. An empty input returns an empty list,
            // but an exception from copying, simplifying or converting is logged and the method
            // returns null.
            return formatChordDataFromXml(srcPrintList, isGuitar)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return null
    }

    //根据真实的音调 跟 音调差值以及黑白键 获取真正的音阶名
    fun formatToneNameTemp(toneName: String, step: Int, fingerToneStep: Int): String {
        // With both steps at zero the name comes back untouched, even "B#" or "Cb", which the when
        // below would otherwise respell.
        if ((step == 0) && (fingerToneStep == 0)) //正常 直接放回
        return toneName

        val isSharp: Boolean
        // A nonzero fingerToneStep decides the direction on its own, and step is used only when
        // fingerToneStep is zero. Zero counts as sharp. Example: step = -2 and fingerToneStep = 3
        // give sharp. Step = -2 and fingerToneStep = 0 give flat.
        if ((fingerToneStep != 0)) { //有黑白键差值的  只用看黑白键差值
            isSharp = fingerToneStep >= 0
        } else { //没有黑白键差值 只用看嘴音阶差值
            isSharp = step >= 0
        }

        // Natural notes come back unchanged. Each black key comes back in the spelling isSharp
        // selects. "B#" always becomes "C" and "Cb" always becomes "B", whatever the direction.
        when (toneName) {
            "C" -> return "C"
            "C#" -> return if (isSharp) "C#" else "Db"
            "Db" -> return if (isSharp) "C#" else "Db"
            "D" -> return "D"
            "D#" -> return if (isSharp) "D#" else "Eb"
            "Eb" -> return if (isSharp) "D#" else "Eb"
            "E" -> return "E"
            "F" -> return "F"
            "F#" -> return if (isSharp) "F#" else "Gb"
            "Gb" -> return if (isSharp) "F#" else "Gb"
            "G" -> return "G"
            "G#" -> return if (isSharp) "G#" else "Ab"
            "Ab" -> return if (isSharp) "G#" else "Ab"
            "A" -> return "A"
            "A#" -> return if (isSharp) "A#" else "Bb"
            "Bb" -> return if (isSharp) "A#" else "Bb"
            "B" -> return "B"
            "B#" -> return "C"
            "Cb" -> return "B"
        }
        // Names the when does not list, such as "E#", "Fb", lowercase names or "", fall through
        // unchanged.
        return toneName
    }

    /** The key's name spelled for the current tone and finger-tone steps (sharp up, flat down). */
    fun formatToneName(toneName: String): String =
        formatToneNameTemp(toneName, EnyaMusicConfigModel.mToneStep, EnyaMusicConfigModel.mFingerToneStep)

    /**
     * The note is transposed by mToneStep, then respelled in a direction that comes from the
     * fingering key name whenever either step is nonzero. Only the sign of badSteps matters to
     * formatToneNameTemp.
     */
    fun getToneRealName(oriTone: String): String {
        // This default stays when the fingering key name matches none of the cases below, so the
        // transpose direction is used.
        var badSteps = EnyaMusicConfigModel.mToneStep
        if ((!EnyaMusicConfigModel.mToneStep.equals(0)) || (!EnyaMusicConfigModel.mFingerToneStep.equals(
                0
            ))
        ) {
            // 指法调名带升号按升号处理，带降号按降号处理
            if (EnyaMusicConfigModel.mCurFingerToneName.contains("#")) {
                // The "b" test is case-sensitive, so "B" does not count as flat and reaches the
                // natural-name list. "Bb" and "Eb" do contain "b".
                badSteps = 1
            } else if (EnyaMusicConfigModel.mCurFingerToneName.contains("b")) {
                badSteps = -1
            } else if ((EnyaMusicConfigModel.mCurFingerToneName == ("C")) || (EnyaMusicConfigModel.mCurFingerToneName == (
                        "D"
                        )
                        ) || (EnyaMusicConfigModel.mCurFingerToneName == ("E")) || (EnyaMusicConfigModel.mCurFingerToneName == (
                        "G"
                        )
                        ) || (EnyaMusicConfigModel.mCurFingerToneName == ("A")) || (EnyaMusicConfigModel.mCurFingerToneName == (
                        "B"
                        ))
            )
            {
                // Example: with fingering key "G" and mToneStep = -3, badSteps becomes 1. A
                // black-key result is then spelled sharp even though the transposition went down.
                badSteps = 1
            } else if ((EnyaMusicConfigModel.mCurFingerToneName == ("F"))) {
                // F is the only natural fingering key spelled with flats; "F" has no "b", so it
                // gets its own case.
                badSteps = -1
            }
        }

        // The transposition uses mToneStep only; mFingerToneStep affects just the respelling
        // direction chosen above.
        val result: String =
            ChordFinder.transposeNote(oriTone, EnyaMusicConfigModel.mToneStep)
        // Passing 0 as fingerToneStep makes formatToneNameTemp look only at badSteps. When both
        // config steps are zero, badSteps is 0 as well, and the transposed name is returned
        // without respelling.
        return formatToneNameTemp(result, badSteps, 0)
    }

}

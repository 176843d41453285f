/*
 * Picks which parts of a parsed MusicXML score to show, derives scaled layout sizes and tempo from
 * them, and sizes lyric slots. Results go into the passed MusicConfig and into shared static
 * fields of EnyaMusicConfigModel and MusicConfig (PADDING_SCORE, mCurPartHasHarmony, mHasKeyChange
 * and others), so values carry over from one call to the next. The methods depend on each other's
 * output. initGuitarPart reads the list that initInstrumentPart fills, and initMusicScale and
 * initSimplePart read the chosen guitarPart. initStringValues rescales heights that initMusicScale
 * sets, so it must run after it.
 */
package app.chord

import com.dranetor.music.model.EnyaMusicConfigModel
import com.dranetor.music.model.EnyaMusicConfigModel.mCurPartHasHarmony
import com.dranetor.music.model.EnyaMusicConfigModel.mHasKeyChange
import com.dranetor.music.model.EnyaMusicConfigModel.mIsPreview
import com.dranetor.music.model.EnyaMusicConfigModel.mScorePartsCount
import com.dranetor.music.model.Note
import com.dranetor.music.model.ScorePartwise
import com.dranetor.music.model.render.MeasureInfo
import com.dranetor.music.model.render.MusicConfig
import com.dranetor.music.model.render.MusicConfig.PADDING_AUTHOR
import com.dranetor.music.model.render.MusicConfig.PADDING_CHORD_SIX
import com.dranetor.music.model.render.MusicConfig.PADDING_CLEF
import com.dranetor.music.model.render.MusicConfig.PADDING_LEFT_RIGHT
import com.dranetor.music.model.render.MusicConfig.PADDING_MEASURE
import com.dranetor.music.model.render.MusicConfig.PADDING_MEASURE_BOTTOM
import com.dranetor.music.model.render.MusicConfig.PADDING_MEASURE_TOP
import com.dranetor.music.model.render.MusicConfig.PADDING_SCORE
import com.dranetor.music.model.render.MusicConfig.PADDING_SIMPLE_LYRIC
import com.dranetor.music.model.render.MusicConfig.PADDING_SIX_DRUM
import com.dranetor.music.model.render.MusicConfig.PADDING_TIME
import com.dranetor.music.model.render.MusicConfig.PADDING_TITLE
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_CHORD
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_CLEF_SIX
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_LINE_FIVE
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_LINE_SIX
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_LYRIC
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_SIMPLE
import com.dranetor.music.model.render.MusicConfig.SPACE_SIZE_TIME
import com.dranetor.music.model.render.MusicConfig.TEXT_SIZE_AUTHOR
import com.dranetor.music.model.render.MusicConfig.TEXT_SIZE_CLEF
import com.dranetor.music.model.render.MusicConfig.TEXT_SIZE_MUSIC_CONFIG
import com.dranetor.music.model.render.MusicConfig.TEXT_SIZE_SIX_NUMBER
import com.dranetor.music.model.render.MusicConfig.TEXT_SIZE_STAFF
import com.dranetor.music.model.render.MusicConfig.TEXT_SIZE_TITLE
import com.dranetor.music.model.render.MusicConfig.VERTICAL_MIN
import com.dranetor.music.model.render.MusicConfig.WIDTH_LINE
import com.dranetor.music.model.render.MusicConfig.curInstrumentPosition
import com.dranetor.music.model.render.MusicConfig.drumScale
import app.chord.MusicTracker.toMidiPitch

/**
 * Holds no state of its own; every method works on its arguments and the shared static config
 * fields.
 */
object ScoreLayoutUtils {
    /**
     * 获取Lyric 默认宽度 未调整
     */
    fun getNoteDefaultLyricWidth(
        measureInfo: MeasureInfo,
        note: Note,
        musicConfig: MusicConfig
    ): Float {
        // Despite the name, this is the measure's length in duration units: beats × divisions × 4
        // / beatType. A 3/4 measure with 480 divisions gives 3 × 480 × 4 / 4 = 1440.
        val singleMeasureWidth =
            (measureInfo.realTime.beats * measureInfo.simpleMeasure.attributes.divisions * 4f) / measureInfo.realTime.beatType
        // Fraction of the measure the note fills; a note of duration 480 in that measure gives 480
        // / 1440 = 1/3.
        var noteWidthRate: Float = note.duration.toFloat() / singleMeasureWidth
        // Scales the fraction by half the usable row width minus one measure padding. With
        // screenWidth 1080, leftRightPadding 40 and measurePadding 20: (1080 − 80) / 2 − 20 = 480,
        // so the 1/3 note gets 160.
        var noteWidth =
            noteWidthRate * ((musicConfig.screenWidth - musicConfig.leftRightPadding * 2f) / 2f - musicConfig.measurePadding)
        // Preview replaces the half with a quarter of the usable width, and the same note then
        // gets (1000 / 4 − 20) × 1/3 ≈ 76.7. The paddings come from initMusicScale, so the result
        // depends on that having run.
        if (mIsPreview) {
            noteWidth =
                noteWidthRate * ((musicConfig.screenWidth - musicConfig.leftRightPadding * 2f) / 4 - musicConfig.measurePadding)
        }
        return noteWidth
    }

    /**
     * 找到合适的六线谱
     */
    fun initGuitarPart(musicConfig: MusicConfig, scorePartwise: ScorePartwise) {
        // Chooses the part to display through fallbacks, each tried only while guitarPartPosition
        // is still −1. They are, in turn: an enabled sound-bank match, the first part whose first
        // measure has a TAB clef, the first whose first clef is not G, and finally part 0.
        val sharePreferenceData = musicConfig.accScoreSharePreferenceData
        var guitarPartPosition = -1
        if (sharePreferenceData.isOpenSoundCommon) {
            // Walks scoreParts, not parts, and the first enabled match wins because of the break.
            for (i in 0 until scorePartwise.partList.scoreParts.size) {
                val scorePart = scorePartwise.partList.scoreParts[i]
                // A part without exactly one MIDI instrument keeps 128 and is looked up in the
                // bank under that value.
                var programNumber = 128
                if (scorePart.midiInstruments != null && scorePart.midiInstruments.size == 1) {
                    val midiInstrument = scorePart.midiInstruments[0]
                    // midiProgram is reduced by one, so 26 looks up 25. Without midiProgram, the
                    // first score instrument's program is used as is, or 0 when there are no score
                    // instruments.
                    programNumber =
                        if (midiInstrument.midiProgram == null) {
                            if (scorePart.scoreInstruments != null) {
                                scorePart.scoreInstruments[0].program
                            } else {
                                0
                            }
                        } else {
                            midiInstrument.midiProgram.toInt() - 1
                        }
                }
                // A part is taken only if the bank has an entry for its program number and that
                // entry is true; a missing entry and a false one both skip it.
                if (sharePreferenceData.containBankCurrent(programNumber)) {
                    val check = sharePreferenceData.getBankCurrent(programNumber)
                    if (check) {
                        guitarPartPosition = i
                        break
                    }
                }
            }
        }
        // 筛选出六线谱
        if (guitarPartPosition < 0) {
            for (i in 0 until scorePartwise.parts.size) {
                val part = scorePartwise.parts[i]
                // Reads measures[0] directly, so every part needs at least one measure here.
                val firstMeasure = part.measures[0]
                if (firstMeasure.attributes != null && firstMeasure.attributes.clef != null && "TAB" == firstMeasure.attributes.clef.sign) {
                    guitarPartPosition = i
                    break
                }
            }
        }
        // 筛选乐谱
        if (guitarPartPosition < 0) {
            for (i in 0 until scorePartwise.parts.size) {
                val part = scorePartwise.parts[i]
                val firstMeasure = part.measures[0]
                // Takes the first part whose clef is anything but G; parts whose first measure has
                // no attributes or clef are passed over.
                if (firstMeasure.attributes != null && firstMeasure.attributes.clef != null && "G" != firstMeasure.attributes.clef.sign) {
                    guitarPartPosition = i
                    break
                }
            }
        }
        // 默认第一个part
        if (guitarPartPosition < 0) {
            guitarPartPosition = 0
        }
        musicConfig.guitarPart = scorePartwise.parts[guitarPartPosition]
        // A selected instrument index overrides all the searches above. It indexes
        // instrumentParts, so initInstrumentPart must have filled that list first.
        if (curInstrumentPosition >= 0) {
            musicConfig.guitarPart = musicConfig.instrumentParts[curInstrumentPosition]
        }
        // The shared flags and part count are reset on every call, so values from an earlier score
        // don't remain.
        mCurPartHasHarmony = false
        mHasKeyChange = false
        mScorePartsCount = scorePartwise.parts.size
        var keyAttributeCount = 0
        if (musicConfig.guitarPart.measures != null && musicConfig.guitarPart.measures.isNotEmpty()) {
            //初始化是否为bass
            val firstMeasure = musicConfig.guitarPart.measures[0]
            if (firstMeasure.attributes != null && firstMeasure.attributes.staffDetails != null) {
                // Only the first measure's staff details decide bass mode.
                musicConfig.setBass(firstMeasure.attributes.staffDetails.checkIsBass())
            }
            // One pass over the chosen part's measures sets the harmony flag and counts the
            // measures whose attributes carry a key.
            for (measure in musicConfig.guitarPart.measures) {
                // 判断是否有和弦
                if (measure.harmonys != null && measure.harmonys.isNotEmpty()) {
                    mCurPartHasHarmony = true
                }
                // 判断是否存在调号
                if (measure.attributes != null && measure.attributes.key != null) {
                    keyAttributeCount++
                }
            }
        }
        if (keyAttributeCount > 1) {
            // The first measure usually carries the key, so more than one key attribute means a
            // key change. The flag is cleared earlier in this method on every call.
            mHasKeyChange = true
        }
    }

    /**
     * 初始化乐器谱
     */
    fun initInstrumentPart(musicConfig: MusicConfig, scorePartwise: ScorePartwise) {
        // Rebuilds the list from scratch in score order. A part qualifies by its first measure's
        // clef: TAB or percussion when checkOnlyHaveOneClef() is true, or G or F without a tab
        // clef. The G/F case applies only from index 2 onward, so the first two parts never enter
        // through that branch.
        musicConfig.instrumentParts.clear()
        for (i in 0 until scorePartwise.parts.size) {
            val part = scorePartwise.parts[i]
            val firstMeasure = part.measures[0]
            if (firstMeasure.attributes != null && firstMeasure.attributes.clef != null) {
                if ("TAB" == firstMeasure.attributes.clef.sign && firstMeasure.attributes.checkOnlyHaveOneClef()) {
                    musicConfig.instrumentParts.add(part)
                } else if ("percussion" == firstMeasure.attributes.clef.sign && firstMeasure.attributes.checkOnlyHaveOneClef()) {
                    musicConfig.instrumentParts.add(part)
                } else if (i > 1 && ("G" == firstMeasure.attributes.clef.sign || "F" == firstMeasure.attributes.clef.sign) && !firstMeasure.attributes.checkContainTab()) {
                    musicConfig.instrumentParts.add(part)
                }
            }
        }
    }

    /**
     * 初始化音乐缩放系数
     */
    fun initMusicScale(musicConfig: MusicConfig) {
        //初始化相关控制项
        musicConfig.setSix(true)
        // Display toggles are reset here; drum, piano and ukulele are turned back on below only
        // when the chosen part's first measure calls for them.
        musicConfig.setSimple(musicConfig.accScoreSharePreferenceData.isShowSimple)
        musicConfig.setChord(true)
        musicConfig.setLyric(true)
        musicConfig.isUkulele = false
        musicConfig.setDrum(false)
        musicConfig.setPiano(false)
        musicConfig.setPianoContainTwoPart(false)
        // Every size below is a base constant times musicDrawScale, so a ratio of 2 doubles them
        // all.
        val ratio: Float = musicConfig.musicDrawScale
        // Preview enlarges author text, title text and title padding by 1.5 and the side padding
        // by 4.
        if (mIsPreview) {
            musicConfig.textSizeAuthor = TEXT_SIZE_AUTHOR * ratio * 1.5f
            musicConfig.textSizeTitle = TEXT_SIZE_TITLE * ratio * 1.5f
            musicConfig.leftRightPadding = PADDING_LEFT_RIGHT * ratio * 4f
            musicConfig.titlePadding = PADDING_TITLE * ratio * 1.5f
        } else {
            musicConfig.textSizeAuthor = TEXT_SIZE_AUTHOR * ratio
            musicConfig.textSizeTitle = TEXT_SIZE_TITLE * ratio
            musicConfig.leftRightPadding = PADDING_LEFT_RIGHT * ratio
            musicConfig.titlePadding = PADDING_TITLE * ratio
        }
        musicConfig.authorPadding = PADDING_AUTHOR * ratio
        // PADDING_SCORE is a shared static that the capo and tuning steps below add to, so it is
        // rebuilt from its base parts here; without this, repeated calls would keep growing it.
        PADDING_SCORE = PADDING_AUTHOR + SPACE_SIZE_LINE_FIVE * 1.6f
        val clefSign = musicConfig.guitarPart.measures[0].attributes?.clef?.sign
        // A percussion clef sets drum mode. A G or F clef sets piano mode, and a second clef in
        // the first measure marks a two-staff piano.
        if ("percussion" == clefSign) {
            musicConfig.setDrum(true)
        }
        val clefSign0 = musicConfig.guitarPart.measures[0].attributes?.clef?.sign
        if ("G" == clefSign0 || "F" == clefSign0) {
            musicConfig.setPiano(true)
            val clefSign1 = musicConfig.guitarPart.measures[0].attributes?.clef2
            if (clefSign1 != null) {
                musicConfig.setPianoContainTwoPart(true)
            }
        }
        var scorePadding: Float
        // Without staff details, scorePadding is just the rebuilt PADDING_SCORE times ratio, and
        // the preview factor of 1.1 is not applied.
        if (musicConfig.guitarPart != null && musicConfig.guitarPart.measures != null && musicConfig.guitarPart.measures.isNotEmpty()
            && musicConfig.guitarPart.measures[0].attributes != null && musicConfig.guitarPart.measures[0].attributes.staffDetails != null
        ) {
            val staffDetails = musicConfig.guitarPart.measures[0].attributes.staffDetails
            // Exactly four tunings mark a ukulele, and that flag is passed to the tuning checks
            // below.
            if (staffDetails.staffTunings != null && staffDetails.staffTunings.size == 4) {
                musicConfig.isUkulele = true
            }
            // A capo adds three five-line spaces to the score padding.
            if (staffDetails.capo != null) {//带capo谱面
                PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 3
            }
            // 判断调弦
            if (staffDetails.checkIsRegularStaffunings(musicConfig.isUkulele)) {
                scorePadding = PADDING_SCORE * ratio
            } else {
                // Non-standard tunings add padding, more when more strings differ, and show type 0
                // gets more than other types. For example, four changed strings add 4.5 line
                // spaces in type 0 but 2.5 otherwise, before scaling by ratio.
                val unregularNum = staffDetails.checkUnRegularNum(musicConfig.isUkulele)
                if (musicConfig.getmCurShowType() == 0) {
                    if (unregularNum >= 5) {
                        PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 8f
                    } else if (unregularNum >= 3) {
                        PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 4.5f
                    } else if (unregularNum > 0) {
                        PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 2f
                    }
                } else {
                    if (unregularNum >= 5) {
                        PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 4.5f
                    } else if (unregularNum >= 3) {
                        PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 2.5f
                    } else if (unregularNum > 0) {
                        PADDING_SCORE += SPACE_SIZE_LINE_FIVE * 1.5f
                    }
                }
                scorePadding = PADDING_SCORE * ratio
            }
            if (mIsPreview) {
                // Applied after the ratio, so preview padding is 1.1 × PADDING_SCORE × ratio.
                scorePadding *= 1.1f
            }
            musicConfig.scorePadding = scorePadding
        } else {
            scorePadding = PADDING_SCORE * ratio
            musicConfig.scorePadding = scorePadding
        }
        val clefSpaceSize = SPACE_SIZE_CLEF_SIX * ratio
        val timeSpaceSize = SPACE_SIZE_TIME * ratio
        val musicLineWidth = WIDTH_LINE * ratio
        val measureNumberTextSize = TEXT_SIZE_SIX_NUMBER * ratio
        val sixNumberTextSize = TEXT_SIZE_SIX_NUMBER * ratio
        val musicFontTextSize = TEXT_SIZE_STAFF * ratio
        val measurePadding = PADDING_MEASURE * ratio
        // Negative, so the measure number sits one measure padding to the left of the measure
        // start.
        val measureNumberLeftPadding = -PADDING_MEASURE * ratio
        val measureNumberTopPadding = SPACE_SIZE_LINE_FIVE * ratio
        val clefPadding = PADDING_CLEF * ratio
        val clefTextSize = TEXT_SIZE_CLEF * ratio
        val timePadding = PADDING_TIME * ratio
        val chordPadding = PADDING_MEASURE * ratio
        val chordNameTextSize: Float = TEXT_SIZE_MUSIC_CONFIG * 5 / 4f * ratio
        val chordNumberTextSize: Float = SPACE_SIZE_LINE_FIVE * 4 / 5f * ratio
        val chordLineWidth = WIDTH_LINE * ratio
        val measureTopPadding = PADDING_MEASURE_TOP * ratio
        val measureBottomPadding = PADDING_MEASURE_BOTTOM * ratio
        val fivePadding = SPACE_SIZE_LINE_FIVE * ratio
        var fiveLineHeight = SPACE_SIZE_LINE_FIVE * ratio
        // A five-line staff spans four gaps, so its height is four line heights.
        val partFiveHeight = fiveLineHeight * 4
        val chordHeight = SPACE_SIZE_CHORD * ratio
        val chordAndSixPadding = PADDING_CHORD_SIX * ratio
        val sixLineHeight = SPACE_SIZE_LINE_SIX * ratio
        // A six-line tab spans five gaps, so its height is five line heights.
        val sixHeight = sixLineHeight * 5
        val sixAndDrumPadding = PADDING_SIX_DRUM * ratio
        val simpleHeight = SPACE_SIZE_SIMPLE * ratio
        val simpleAndLyricPadding = PADDING_SIMPLE_LYRIC * ratio
        val lyricHeight = SPACE_SIZE_LYRIC * ratio
        val verticalMin = VERTICAL_MIN * ratio
        // Everything is copied into musicConfig. initStringValues later rescales sixLineHeight,
        // sixHeight and clefTextSize from these stored values.
        musicConfig.clefSpaceSize = clefSpaceSize
        musicConfig.timeSpaceSize = timeSpaceSize
        musicConfig.musicLineWidth = musicLineWidth
        musicConfig.measureNumberTextSize = measureNumberTextSize
        musicConfig.sixNumberTextSize = sixNumberTextSize
        musicConfig.musicFontTextSize = musicFontTextSize
        musicConfig.measurePadding = measurePadding
        musicConfig.measureNumberLeftPadding = measureNumberLeftPadding
        musicConfig.measureNumberTopPadding = measureNumberTopPadding
        musicConfig.clefPadding = clefPadding
        musicConfig.clefTextSize = clefTextSize
        musicConfig.timePadding = timePadding
        musicConfig.chordPadding = chordPadding
        musicConfig.chordNameTextSize = chordNameTextSize
        musicConfig.chordNumberTextSize = chordNumberTextSize
        musicConfig.chordLineWidth = chordLineWidth
        musicConfig.measureTopPadding = measureTopPadding
        musicConfig.measureBottomPadding = measureBottomPadding
        musicConfig.fiveLineHeight = fivePadding
        musicConfig.fiveLineHeight = fiveLineHeight
        musicConfig.partFiveHeight = partFiveHeight
        musicConfig.chordHeight = chordHeight
        musicConfig.chordAndSixPadding = chordAndSixPadding
        musicConfig.sixLineHeight = sixLineHeight
        musicConfig.sixHeight = sixHeight
        musicConfig.sixAndDrumPadding = sixAndDrumPadding
        musicConfig.simpleHeight = simpleHeight
        musicConfig.simpleAndLyricPadding = simpleAndLyricPadding
        musicConfig.lyricHeight = lyricHeight
        musicConfig.verticalMin = verticalMin
    }

    /**
     * 初始化简谱
     */
    fun initSimplePart(musicConfig: MusicConfig, scorePartwise: ScorePartwise) {
        // Both outputs are cleared first so a part from an earlier score never survives. Only
        // parts whose first measure has a G or F clef and whose id matches a score part are
        // considered. If the first score instrument's sound contains "guitar", the part becomes
        // the guitar part's realFivePart, and a later match replaces an earlier one. Otherwise the
        // first such part becomes simplePart.
        musicConfig.simplePart = null
        if (musicConfig.guitarPart != null) {
            musicConfig.guitarPart.realFivePart = null
        }

        for (part in scorePartwise.parts) {
            val firstMeasure = part.measures[0]
            if (firstMeasure.attributes == null || firstMeasure.attributes.clef == null) {
                continue
            }
            if ("G" == firstMeasure.attributes.clef.sign || "F" == firstMeasure.attributes.clef.sign) {
                val scorePart =
                    scorePartwise.partList.scoreParts.firstOrNull { it.id == part.id }
                if (scorePart != null) {
                    // Links the part to its score-part entry even when it ends up in neither role.
                    part.scorePart = scorePart
                    var hasGuitarIns = false
                    if (scorePart.scoreInstruments != null) {
                        val scoreInstrument = scorePart.scoreInstruments
                        if (scoreInstrument[0].instrumentSound != null) {
                            val instrumentSound = scoreInstrument[0].instrumentSound
                            if (instrumentSound.contains("guitar")) {
                                hasGuitarIns = true
                            }
                        }
                    }
                    if (hasGuitarIns) {
                        if (musicConfig.guitarPart != null) musicConfig.guitarPart.realFivePart = part
                    } else {
                        // Only the first non-guitar G/F part is kept.
                        if (musicConfig.simplePart == null) musicConfig.simplePart = part
                    }
                }
            }
        }
    }

    /**
     * 初始化弦的值
     */
    fun initStringValues(musicConfig: MusicConfig) {
        // Fills six string pitches for the chosen part and adjusts heights for each kind of staff.
        // Flags are reset first, so the ukulele flag is decided again here from the tunings.
        musicConfig.isUkulele = false
        musicConfig.setDrum(false)
        musicConfig.setPiano(false)
        musicConfig.setPianoContainTwoPart(false)
        // Unset strings stay 0, so a part that lists only some tunings gets 0 for the rest.
        var midiValues = intArrayOf(0, 0, 0, 0, 0, 0)
        val standardStringValues = intArrayOf(
            toMidiPitch("E", 2, 0),
            toMidiPitch("A", 2, 0),
            toMidiPitch("D", 3, 0),
            toMidiPitch("G", 3, 0),
            toMidiPitch("B", 3, 0),
            toMidiPitch("E", 4, 0)
        )
        // The standard six-string pitches are stored whether or not the part uses them.
        musicConfig.standardStringValues = standardStringValues
        if (musicConfig.guitarPart.measures[0].attributes.staffDetails == null || musicConfig.guitarPart.measures[0].attributes.staffDetails.staffTunings == null
        ) {
            midiValues = standardStringValues
        } else {
            for (staffTunings in musicConfig.guitarPart.measures[0].attributes.staffDetails.staffTunings) {
                // Tuning numbers are 1-based: number 1 writes index 0, and numbers above 6 are
                // ignored.
                if (staffTunings.number - 1 < 6) {
                    midiValues[staffTunings.number - 1] = toMidiPitch(
                        staffTunings.tuningStep,
                        staffTunings.tuningOctave,
                        staffTunings.tuningAlter
                    )
                }
            }
            // For a ukulele, four strings span three gaps, so the tab height becomes three line
            // heights and the clef text shrinks to 3/5.
            if (musicConfig.guitarPart.measures[0].attributes.staffDetails.staffTunings.size == 4) {
                //是ukulele
                musicConfig.isUkulele = true
                musicConfig.sixHeight = musicConfig.sixLineHeight * 3
                musicConfig.clefTextSize = musicConfig.clefTextSize * 3 / 5
            }
        }
        musicConfig.stringValues = midiValues
        val clefSign = musicConfig.guitarPart.measures[0].attributes?.clef?.sign
        // For a drum part, line spacing is divided by drumScale, and five lines span four gaps.
        // These adjustments start from the values initMusicScale stored, so calling this twice
        // would shrink them twice.
        if ("percussion" == clefSign) {
            musicConfig.setDrum(true)
            musicConfig.sixLineHeight = musicConfig.sixLineHeight / drumScale
            musicConfig.sixHeight = musicConfig.sixLineHeight * 4
            musicConfig.clefTextSize = musicConfig.clefTextSize * 4 / 5
        }

        val clefSign0 = musicConfig.guitarPart.measures[0].attributes?.clef?.sign
        if ("G" == clefSign0 || "F" == clefSign0) {
            musicConfig.setPiano(true)
            val clef2 = musicConfig.guitarPart.measures[0].attributes?.clef2
            if (clef2 != null) {
                musicConfig.setPianoContainTwoPart(true)
            }
            // Piano line spacing shrinks by a factor of 1.5 and the staff spans four gaps; a
            // sixLineHeight of 12 gives 8 and a height of 32, with clef text at 4/5.
            musicConfig.sixLineHeight = musicConfig.sixLineHeight / 1.5f
            musicConfig.sixHeight = musicConfig.sixLineHeight * 4
            musicConfig.clefTextSize = musicConfig.clefTextSize * 4 / 5
        }
    }

    fun initTempo(musicConfig: MusicConfig, scorePartwise: ScorePartwise) {
        // Reads tempo from the first part's first measure: its own sound first, then its
        // direction's sound. With neither, the shared MusicTempo keeps its previous value, so a
        // score without a tempo inherits the last one set. currentTempo starts equal to tempo.
        val firstMeasure = scorePartwise.parts[0].measures[0]
        var sound = firstMeasure.sound
        if (sound == null && firstMeasure.direction != null) {
            sound = firstMeasure.direction.sound
        }
        val Tempo = if (sound != null) {
            sound.tempo
        } else {
            EnyaMusicConfigModel.MusicTempo
        }
        EnyaMusicConfigModel.MusicTempo = Tempo
        musicConfig.tempo = Tempo
        musicConfig.currentTempo = musicConfig.tempo
    }

    /**
     * 去除不在声部列表中的声部及无效的tab音符
     */
    fun removeIllegalPart(partwise: ScorePartwise? = null) {
        // Does nothing for a null score or a null part list.
        if (partwise == null || partwise.parts == null) {
            return
        }
        val iterator = partwise.parts.iterator()
        // When the part list is missing or empty no part can match, so every part is removed.
        val hasListPart = partwise.partList != null && partwise.partList.scoreParts != null && partwise.partList.scoreParts.size > 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            var hasPart = false
            if (hasListPart) {
                // A part stays only if some score part has the same id.
                hasPart = partwise.partList.scoreParts.any { next.id == it.id }
            }
            if (!hasPart) {
                // Removing through the iterator keeps the loop valid while the list shrinks.
                iterator.remove()
            }
        }

        // 去除以下音乐信息：
        // 1.tab音符无弦号
        for (p in partwise.parts) {
            if (p.measures == null || p.measures.isEmpty()) {
                continue
            }

            for (measure in p.measures) {
                if (measure.notes == null || measure.notes.isEmpty()) {
                    continue
                }
                val measureInterator = measure.notes.iterator()
                while (measureInterator.hasNext()) {
                    val note = measureInterator.next()
                    // Notes without technical notation are kept. Only notes whose technical string
                    // number is zero or negative are dropped, so a note on string 1 stays.
                    if (note.notations == null || note.notations.technical == null) {
                        continue
                    }
                    if (note.notations.technical.string <= 0) {
                        measureInterator.remove()
                    }
                }
            }
        }
    }
}

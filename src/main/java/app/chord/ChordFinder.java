/*
 * Finds instrument fingerings for chords and transposes chords between keys, using two static
 * chord libraries keyed by root name. The loaders read a bundled JSON asset and pass the list to
 * indexChords, which groups entries by key into guitarChords or ukuleleChords. simplifyChord and
 * applyChordFrame then search those maps and overwrite a Harmony's frame notes from the first
 * position of the first matching entry. transposeHarmony shifts a root by the semitone distance
 * between two keys in noteNames and can then look up the new fingering. The maps and flags are
 * shared static state, so a library must be loaded before lookups; lookups against an unloaded map
 * find nothing.
 */
package app.chord;

import android.content.Context;
import android.text.TextUtils;

import com.dranetor.music.model.FrameNote;
import com.dranetor.music.model.Harmony;
import com.dranetor.music.model.SearchChordData;
import com.dranetor.music.model.SearchChordPositoinData;
import com.dranetor.music.model.render.MusicConfig;

import app.router.JsonUtils;
import com.elterio.enyamusic.common.util.AssetUtils;
import lib.common.utils.DebugConfig;
import app.common.util.LogUtils;
import com.haohan.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChordFinder {
	/**
	 * The twelve-entry pitch list; the index arithmetic in transposeNote and transposeHarmony
	 * assumes exactly twelve entries and expects names already passed through normalizeStep to be
	 * found here.
	 */
	public static ArrayList<String> noteNames = new ArrayList<>(Arrays.asList("", "", "", "", "", "", "", "", "", "", "", ""));

	/**
	 * Each root key maps to every library entry with that key, in source order, so the first match
	 * found by a lookup is the earliest entry in the data.
	 */
	public static HashMap<String, ArrayList<SearchChordData>> guitarChords = new HashMap<>();
	public static HashMap<String, ArrayList<SearchChordData>> ukuleleChords = new HashMap<>();

	/**
	 * Holds the isTrouble argument of the most recent indexChords call for the guitar; ukuleleFlag
	 * does the same for the ukulele.
	 */
	public static boolean guitarFlag;
	public static boolean ukuleleFlag;

	// 将和弦性质名称换成和弦库的写法后与后缀比较
	private static boolean isSameQuality(String kind, String kindSuffix) {
		if ("major".equals(kindSuffix)) {
			kindSuffix = "";
		} else if ("minor".equals(kindSuffix)) {
			kindSuffix = "";
		} else if ("".equals(kindSuffix)) {
			kindSuffix = "";
		}
		// kind must be non-null because equals is called on it; a null kindSuffix passes the
		// rewrites unchanged and never matches.
		return kind.equals(kindSuffix);
	}

	/**
	 * Reduces the harmony in place to a plain major or minor chord with no bass or degree, then
	 * replaces its frame notes with the first matching slash-free library shape and returns the
	 * same object; if the key is absent or nothing matches, only the simplification remains.
	 */
	public static Harmony simplifyChord(Harmony harmony, boolean isGuitar, boolean isJazz) {
		String rootAlter;
		// Each alteration from -2 to 2 selects its own accidental text, which is appended to the
		// step to form the library key; any other value adds nothing.
		if (harmony.getRoot().getRootAlter() == 1) {
			rootAlter = "";
		} else if (harmony.getRoot().getRootAlter() == 2) {
			rootAlter = "";
		} else if (harmony.getRoot().getRootAlter() == -1) {
			rootAlter = "";
		} else if (harmony.getRoot().getRootAlter() == -2) {
			rootAlter = "";
		} else {
			rootAlter = "";
		}
		String key = harmony.getRoot().getRootStep() + rootAlter;
		if (isJazz) {
			key = normalizeStep(key);
		}
		if ("##".equals(rootAlter) || "bb".equals(rootAlter)) {
			key = simplifyDoubleAlter(key);
		}
		// 去掉低音和附加音，只保留大三或小三和弦
		harmony.setBass(null);
		harmony.setDegree(null);
		String kind = "major";
		// Any original kind name containing "minor" becomes minor and every other name becomes
		// major, so for example a minor-seventh chord turns into minor.
		if (harmony.getKindOriName().contains("minor")) {
			kind = "minor";
		}
		harmony.getKind().setValue(kind);
		String simpleKindName = harmony.getKindString(kind);
		ArrayList<SearchChordData> chordList;
		if (isGuitar) {
			chordList = guitarChords.get(key);
		} else {
			chordList = ukuleleChords.get(key);
		}
		if (chordList != null) {
			for (SearchChordData chord : chordList) {
				String kindSuffix = chord.suffix;
				String chordBass = "";
				// A suffix with a slash carries a bass note, and such entries can never match
				// below, so only root-position shapes are used.
				if (kindSuffix != null && kindSuffix.contains("/")) {
					// 和弦的性质加上低音一起
					kindSuffix = chord.suffix.split("/")[0];
					chordBass = chord.suffix.split("/")[1];
				}
				boolean match;
				if (isSameQuality(kindSuffix, simpleKindName) && TextUtils.isEmpty(chordBass)) {
					match = true;
				} else {
					match = false;
				}
				if (match) {
					// 找到对应的和弦，更新一下和弦图
					if (harmony.getFrame() != null && harmony.getFrame().getFrameNotes() != null) {
						harmony.getFrame().getFrameNotes().clear();
						// Only the first listed position is used, so every library entry must have
						// at least one position or get(0) throws.
						SearchChordPositoinData form = chord.positions.get(0);
						// Strings are numbered from the lowest: the guitar counts down from 6 and
						// the ukulele from 4, one per fret entry.
						int lowString = 6;
						if (!isGuitar) {
							lowString = 4;
						}
						for (Integer fret : form.frets) {
							FrameNote frameNote = new FrameNote();
							frameNote.setString(lowString);
							// 按基本品位换算实际品位
							if (form.baseFret > 1 && fret > 0) {
								frameNote.setFret(fret + form.baseFret - 1);
							} else {
								frameNote.setFret(fret);
							}
							// A negative fret adds no note, but the string counter still drops
							// below so later notes keep their own string numbers.
							if (fret >= 0) {
								harmony.getFrame().getFrameNotes().add(frameNote);
							}
							lowString -= 1;
						}
					}
					break;
				}
			}
		}
		return harmony;
	}

	/**
	 * Builds a lookup key: the root name, with double accidentals reduced and formatted for mode,
	 * then the fixed "!@" separator, then the simple kind and degree names.
	 */
	public static String formatChordKey(Harmony harmony, String mode) {
		String rootAlter = harmony.getRootFormatName();
		String kind = harmony.getSimpleKindFormatName();
		String degree = harmony.getSimpleDegreeFormatName();
		rootAlter = simplifyDoubleAlter(rootAlter);
		rootAlter = ChordNameToneUtils.INSTANCE.formatJishuName(rootAlter, mode);
		String key = rootAlter + "!@";
		key += kind + degree;
		return key;
	}

	/**
	 * Moves a note by step semitones around noteNames with a single wrap, so step must lie within
	 * -12..12; a note not found counts as index 0, and step 0 returns the input without
	 * normalizing it. Example: index 10 with step 3 gives 13, which wraps to 1.
	 */
	public static String transposeNote(String note, int step) {
		if (step == 0) {
			return note;
		} else {
			note = normalizeStep(note);
			int noteIndex = 0;
			int size = ChordFinder.noteNames.size();
			for (int i = 0; i < size; i++) {
				if (ChordFinder.noteNames.get(i).equals(note)) {
					noteIndex = i;
					break;
				}
			}
			int newIndex = noteIndex + step;
			if (newIndex >= 0 && newIndex < size) {
				return ChordFinder.noteNames.get(newIndex);
			} else {
				if (newIndex < 0) {
					return ChordFinder.noteNames.get(noteIndex + step + ChordFinder.noteNames.size());
				} else if (newIndex >= size) {
					return ChordFinder.noteNames.get(noteIndex + step - ChordFinder.noteNames.size());
				}
				return note;
			}
		}
	}

	// 将和弦从 fromKey 转到 toKey；skipFind 为 false 时再查找转调后和弦的指法
	public static Harmony transposeHarmony(Harmony harmony, String fromKey, String toKey, MusicConfig musicConfig, boolean skipFind) {
		fromKey = normalizeStep(fromKey);
		toKey = normalizeStep(toKey);
		int fromIndex = ChordFinder.noteNames.indexOf(fromKey);
		int toIndex = ChordFinder.noteNames.indexOf(toKey);
		int shiftIndex = toIndex - fromIndex;
		int direction = shiftIndex;
		if (shiftIndex != 0) {
			// A shift counts as upward when, taken modulo 12, it lies in 1..6: +3 and -7 (which is
			// +5) go up, while +8 and -2 go down.
			if ((shiftIndex >= 1 && shiftIndex <= 6)
					|| ((shiftIndex <= -6) && (shiftIndex >= -11))) {
				direction = 1;
			} else {
				direction = -1;
			}

			// 部分目标调固定转调方向
			if ("".equals(toKey) || "".equals(toKey) || "".equals(toKey)
					|| "".equals(toKey) || "".equals(toKey) || "".equals(toKey)) {
				direction = 1;
			} else if ("".equals(toKey)) {
				direction = -1;
			}
		}

		// With no shift and skipFind false, the original object is returned as is and its
		// fingering is not refreshed; with skipFind true a copy without bass is returned.
		if (shiftIndex == 0 && !skipFind) {
			return harmony;
		}
		// The JSON round trip makes an independent copy, so the caller's harmony stays untouched
		// and can be returned as the fallback.
		Harmony newHarmony = JsonUtils.fromJson(JsonUtils.toJson(harmony), Harmony.class);
		if (newHarmony.getRoot() != null && (shiftIndex != 0)) {
			String rootAlter;
			if (newHarmony.getRoot().getRootAlter() == 1) {
				rootAlter = "#";
			} else if (newHarmony.getRoot().getRootAlter() == 2) {
				rootAlter = "##";
			} else if (newHarmony.getRoot().getRootAlter() == -1) {
				rootAlter = "";
			} else if (newHarmony.getRoot().getRootAlter() == -2) {
				rootAlter = "bb";
			} else {
				rootAlter = "";
			}
			String rootStep = newHarmony.getRoot().getRootStep() + rootAlter;
			rootStep = normalizeStep(rootStep);
			if ("##".equals(rootAlter) || "bb".equals(rootAlter)) {
				rootStep = simplifyDoubleAlter(rootStep);
			}
			// Both indexes lie in 0..11 and the shift in -11..11, so one wrap is enough: root 9
			// shifted by 5 gives 14, which becomes 2.
			int rootIndex = ChordFinder.noteNames.indexOf(rootStep);
			rootIndex += shiftIndex;
			if (rootIndex > 11) {
				rootIndex -= 12;
			} else if (rootIndex < 0) {
				rootIndex += 12;
			}
			String newRootStep = ChordFinder.noteNames.get(rootIndex);
			// The pitch is spelled according to direction, then a sharp sign in the result is
			// stripped and stored as alteration 1; the alteration is first reset to 0 so a natural
			// result leaves no old accidental behind.
			newRootStep = ChordNameToneUtils.INSTANCE.formatToneNameTemp(newRootStep, direction, 0);
			newHarmony.getRoot().setRootAlter(0);

			if (newRootStep.contains("#")) {
				newRootStep = newRootStep.replace("#", "");
				newHarmony.getRoot().setRootAlter(1);
			} else if (newRootStep.contains("")) {
				newRootStep = newRootStep.replace("", "");
				newHarmony.getRoot().setRootAlter(-1);
			}
			newHarmony.getRoot().setRootStep(newRootStep);
		}
		// The bass is dropped rather than transposed, so the transposed chord has no bass.
		if (newHarmony.getBass() != null) {
			newHarmony.setBass(null);
		}

		if (skipFind) {
			return newHarmony;
		}
		// 查找转调后和弦的指法，找不到时返回原和弦
		boolean flag = ChordFinder.applyChordFrame(newHarmony, musicConfig.isUkulele());
		if (flag) {
			return newHarmony;
		} else {
			if (DebugConfig.isDebug()) {
				ToastUtils.instance.log("找不到对应的和弦 harmony: " + (newHarmony != null ? newHarmony.getHarmonyName() : ""));
				LogUtils.log("tester 找不到对应的和弦 harmony: " + harmony.getHarmonyName() + " newHarmony: " + (newHarmony != null ? newHarmony.getHarmonyName() : ""));
			}
			return harmony;
		}
	}

	/**
	 * Looks up the root's key in the chosen library and, on the first match, overwrites the frame
	 * notes with that entry's first position; it returns true on a match even when the harmony has
	 * no frame to write, and false when the root is null, the key is absent or nothing matches.
	 */
	private static boolean applyChordFrame(Harmony harmony, boolean isUkulele) {
		if (harmony.getRoot() != null) {
			String rootAlter;
			// 转换符号
			if (harmony.getRoot().getRootAlter() == 1) {
				rootAlter = "#";
			} else if (harmony.getRoot().getRootAlter() == 2) {
				rootAlter = "##";
			} else if (harmony.getRoot().getRootAlter() == -1) {
				rootAlter = "";
			} else if (harmony.getRoot().getRootAlter() == -2) {
				rootAlter = "bb";
			} else {
				rootAlter = "";
			}
			String key = harmony.getRoot().getRootStep() + rootAlter;
			// The name joins kind and degree, so a chord with extensions matches only a suffix
			// spelled with the same extensions.
			String name = harmony.getKindString(harmony.getKind().getValue()) + harmony.getDegreeString();
			// 低音的音名
			String degree = "";
			if (harmony.getBass() != null) {
				String bassAlter = "";
				if (harmony.getBass().getBassAlter() == 1) {
					bassAlter = "";
				} else if (harmony.getBass().getBassAlter() == 2) {
					bassAlter = "";
				} else if (harmony.getBass().getBassAlter() == -1) {
					bassAlter = "";
				} else if (harmony.getBass().getBassAlter() == -2) {
					bassAlter = "";
				} else {
					bassAlter = "";
				}
				degree = harmony.getBass().getBassStep() + bassAlter;
				if ("##".equals(bassAlter) || "bb".equals(bassAlter)) {
					degree = simplifyDoubleAlter(degree);
				}
			}
			ArrayList<SearchChordData> chordList;
			if (isUkulele) {
				chordList = ChordFinder.ukuleleChords.get(key);
			} else {
				chordList = ChordFinder.guitarChords.get(key);
			}
			if (chordList != null) {
				for (SearchChordData chord : chordList) {
					String kind = chord.suffix;
					String chordBass = "";
					if (kind != null && kind.contains("/")) {
						// 跳过带低音的和弦
						kind = chord.suffix.split("/")[0];
						chordBass = chord.suffix.split("/")[1];
						continue;
					}
					boolean match;
					if (isUkulele) {
						match = isSameQuality(kind, name) && TextUtils.isEmpty(chordBass);
					} else {
						if (degree != null) {
							match = isSameQuality(kind, name) && isSameQuality(chordBass, degree);
						} else {
							match = isSameQuality(kind, name) && TextUtils.isEmpty(chordBass);
						}
					}
					if (match) {
						// 找到对应的和弦，更新一下和弦图
						if (harmony.getFrame() != null && harmony.getFrame().getFrameNotes() != null) {
							harmony.getFrame().getFrameNotes().clear();
							SearchChordPositoinData form = chord.positions.get(0);
							int lowString = 6;
							if (isUkulele) {
								lowString = 4;
							}
							for (Integer fret : form.frets) {
								FrameNote frameNote = new FrameNote();
								frameNote.setString(lowString);
								// 按基本品位换算实际品位
								if (form.baseFret > 1 && fret > 0) {
									frameNote.setFret((fret + form.baseFret - 1));
								} else {
									frameNote.setFret(fret);
								}
								if (fret >= 0) {
									harmony.getFrame().getFrameNotes().add(frameNote);
								}
								lowString -= 1;
							}
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	// 按 key 将和弦分组存入和弦库
	public static void indexChords(ArrayList<SearchChordData> data, boolean isGuitar, boolean isTrouble) {
		if (isGuitar) {
			guitarChords.clear();
			for (SearchChordData chord : data) {
				if (ChordFinder.guitarChords.containsKey(chord.key)) {
					ChordFinder.guitarChords.get(chord.key).add(chord);
				} else {
					ArrayList<SearchChordData> chords = new ArrayList<>();
					chords.add(chord);
					ChordFinder.guitarChords.put(chord.key, chords);
				}
			}
			ChordFinder.guitarFlag = isTrouble;
		} else {
			ukuleleChords.clear();
			for (SearchChordData chord : data) {
				if (ChordFinder.ukuleleChords.containsKey(chord.key)) {
					ChordFinder.ukuleleChords.get(chord.key).add(chord);
				} else {
					ArrayList<SearchChordData> chords = new ArrayList<>();
					chords.add(chord);
					ChordFinder.ukuleleChords.put(chord.key, chords);
				}
			}
			ChordFinder.ukuleleFlag = isTrouble;
		}
	}

	public static void loadGuitarChords(Context context) {
		try {
			guitarChords.clear();
			// The map is cleared before reading, so a failed read or parse leaves it empty; the
			// exception is only logged.
			ArrayList<SearchChordData> data = JsonUtils.fromJsonList(AssetUtils.readAsset(context, "new_guitar_chord.json"), SearchChordData.class);
			indexChords(data, true, false);
		} catch (Exception e) {
			LogUtils.logException(e);
		}
	}

	public static void loadUkuleleChords(Context context) {
		try {
			ukuleleChords.clear();
			ArrayList<SearchChordData> data = JsonUtils.fromJsonList(AssetUtils.readAsset(context, "new_ukelele_chord.json"), SearchChordData.class);
			indexChords(data, false, false);
		} catch (Exception e) {
			LogUtils.logException(e);
		}
	}

	/**
	 * Expects an object whose "ChordMode" array holds at least twelve arrays; each group is stored
	 * under its first entry's key, replacing any existing list, and an empty group throws from
	 * get(0). Exceptions propagate to the caller.
	 */
	private static void parseChordMode(Context context, String json, HashMap<String, ArrayList<SearchChordData>> chords) throws Exception {
		JSONObject chordMode = new JSONObject(json);
		JSONArray chordModeArray = chordMode.getJSONArray("ChordMode");
		for (int i = 0; i < 12; ++i) {
			JSONArray chordInfoArray = chordModeArray.getJSONArray(i);
			ArrayList<SearchChordData> chordList = JsonUtils.fromJsonList(chordInfoArray.toString(), SearchChordData.class);
			chords.put(chordList.get(0).key, chordList);
		}
	}

	/**
	 * Rewrites a fixed set of names to other names; any name not listed comes back unchanged.
	 */
	private static String simplifyDoubleAlter(String key) {
		if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		} else if ("".equals(key)) {
			key = "";
		}
		return key;
	}

	/**
	 * Maps a fixed set of note spellings to the form used in noteNames; other input is returned
	 * unchanged.
	 */
	private static String normalizeStep(String rootStep) {
		if ("".equals(rootStep)) {
			rootStep = "";
		} else if ("".equals(rootStep)) {
			rootStep = "";
		} else if ("".equals(rootStep)) {
			rootStep = "";
		} else if ("".equals(rootStep)) {
			rootStep = "";
		} else if ("".equals(rootStep)) {
			rootStep = "";
		} else if ("".equals(rootStep)) {
			rootStep = "";
		} else if ("".equals(rootStep)) {
			rootStep = "";
		}
		return rootStep;
	}

	/**
	 * Returns a factor for shifts from -5 to 6 that grows with the shift, for example 0.88 for -2
	 * and 1.2 for 3; any shift outside that range gives 1.
	 */
	public static float getScaleFactor(int toneShift) {
		if (toneShift == -5) {
			return 0.73f;
		} else if (toneShift == -4) {
			return 0.785f;
		} else if (toneShift == -3) {
			return 0.83f;
		} else if (toneShift == -2) {
			return 0.88f;
		} else if (toneShift == -1) {
			return 0.95f;
		} else if (toneShift == 0) {
			return 1f;
		} else if (toneShift == 1) {
			return 1.05f;
		} else if (toneShift == 2) {
			return 1.12f;
		} else if (toneShift == 3) {
			return 1.2f;
		} else if (toneShift == 4) {
			return 1.28f;
		} else if (toneShift == 5) {
			return 1.35f;
		} else if (toneShift == 6) {
			return 1.42f;
		}
		return 1f;
	}
}

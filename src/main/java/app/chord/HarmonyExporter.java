/*
 * Builds chord data from bundled JSON assets and writes it to files on shared external storage.
 * initChordFileNames fills the tone-to-asset map that exportCustomHarmony looks up, so it must run
 * before an export. The export parses each tone's asset into Harmony lists, merges them into one
 * CustomHarmony and passes the JSON to appendLine, which uses createFile and createDirectory to
 * make the target. Separately, a static list collects Harmony objects for getHarmonyJson, and
 * readTextFile reads plain text files.
 */
package app.chord;

import android.os.Environment;
import android.util.Log;

import com.dranetor.music.model.CustomHarmony;
import com.dranetor.music.model.Harmony;
import com.elterio.enyamusic.common.config.BizCommonConstants;

import app.router.JsonUtils;
import com.elterio.enyamusic.common.util.AssetUtils;
import app.common.util.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;

public class HarmonyExporter {
    /**
     * Shared by all callers; addHarmony fills it and getHarmonyJson serializes it.
     */
    public static ArrayList<Harmony> harmonies = new ArrayList<>();
    /**
     * Keyed by tone name such as "C#"; it stays empty until initChordFileNames runs.
     */
    public static HashMap<String, String> chordFileNames = new HashMap<>();
    public static String exportCustomHarmony() {
        // Each of these seven tones has an entry in chordFileNames. Their chords are all collected
        // under one CustomHarmony whose tones value is fixed to "B".
        String[] chordStrings = {
                "B",
                "C#",
                "D#",
                "E",
                "F#",
                "G#",
                "A#"
        };

        CustomHarmony customHarmony = new CustomHarmony();
        customHarmony.tones = "B";
        for(int i = 0; i < chordStrings.length; i++) {
            String temp_chordStr = chordStrings[i];
            String chordSubFileStr;
            LogUtils.debug("robin cur tone " + temp_chordStr);
            try {
                // If a tone's asset fails to read or parse, the error is logged and that tone is
                // skipped. The loop goes on with the next tone, so the export can hold fewer
                // chords.
                chordSubFileStr = AssetUtils.readAssetText(BizCommonConstants.Companion.getAppContext(), chordFileNames.get(temp_chordStr));
                ArrayList<Harmony> temp_harmonies = JsonUtils.parseList(chordSubFileStr, Harmony.class);
                customHarmony.chords.addAll(temp_harmonies);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }

        String chordFileStr = JsonUtils.toJson(customHarmony);
        LogUtils.debug("robin 转换得到  " + chordFileStr);
        // The folder path ends with a separator because appendLine joins folder and name by plain
        // concatenation. With tones "B" the target is ChordLab/B_tones.json, and each export
        // appends another JSON line rather than replacing the file.
        appendLine(chordFileStr, Environment.getExternalStoragePublicDirectory("ChordLab").getAbsolutePath() + File.separator, customHarmony.tones + "_tones.json");
        // Always returns an empty string; the result only goes to the file.
        return "";
    }

    public static void addHarmony(Harmony harmony) {
        // Starting from an empty list and adding one at a time, this caps the list at 14 entries;
        // later calls are silently ignored.
        if(harmonies.size() != 14) {
            harmonies.add(harmony);
        }
    }

    public static String readTextFile(File file) {
        String result = "";
        // Accepts only non-directories whose name ends in "txt", with no dot required; anything
        // else returns an empty string.
        if (!file.isDirectory() && file.getName().endsWith("txt")) {
            StringBuilder sb = new StringBuilder();

            try {
                InputStream instream = new FileInputStream(file);
                try {
                    InputStreamReader inputreader = new InputStreamReader(instream, "UTF-8");
                    BufferedReader buffreader = new BufferedReader(inputreader);
                    String line = "";
                    // readLine strips line endings, so each line is rejoined with "\n", which also
                    // gives the result a trailing newline.
                    while ((line = buffreader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                } finally {
                    instream.close();
                }
            }
            catch (FileNotFoundException e) {
                // A missing file is logged and yields an empty string.
                Log.d("TestFile", "The File doesn't not exist.");
            }
            catch (IOException e) {
            }
            // lines read before a failure are still returned
            result = sb.toString();
        }
        return result;
    }

    public static String getHarmonyJson() {
        return JsonUtils.toJson(harmonies);
    }
    public static void initChordFileNames() {

        // Sharps use a "_plus" file name, and "Bb" has its own file apart from "A#". Calling this
        // again only overwrites the same keys.
        chordFileNames.put("A", "guitar_a_chord.json");
        chordFileNames.put("A#", "guitar_a_plus_chord.json");
        chordFileNames.put("Bb", "guitar_bb_chord.json");
        chordFileNames.put("B", "guitar_b_chord.json");
        chordFileNames.put("C", "guitar_c_chord.json");
        chordFileNames.put("C#", "guitar_c_plus_chord.json");
        chordFileNames.put("D", "guitar_d_chord.json");
        chordFileNames.put("D#", "guitar_d_plus_chord.json");
        chordFileNames.put("E", "guitar_e_chord.json");
        chordFileNames.put("F", "guitar_f_chord.json");
        chordFileNames.put("F#", "guitar_f_plus_chord.json");
        chordFileNames.put("G", "guitar_g_chord.json");
        chordFileNames.put("G#", "guitar_g_plus_chord.json");
    }

    /**
     * Returns the File object even when creation failed. Errors are printed, not thrown, and an
     * existing file is left untouched.
     */
    public static File createFile(String folderPath, String filePath) {
        File file = null;
        //调用创建文件夹的方法
        createDirectory(folderPath);
        try {
            // folderPath must end with a separator, since the name is appended directly.
            file = new File(folderPath + filePath);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    public static void createDirectory(String folderPath) {
        File file;
        try {
            String filePath = folderPath;
            file = new File(filePath);
            if (!file.exists()) {
                // mkdir creates only the last folder level and its result is ignored, so if the
                // parent is missing, the folder is not created.
                file.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    public static void appendLine(String line, String folderPath, String filePath){
        //创建文件，文件及文件夹存在的话，会自动判断的。
        createFile(folderPath, filePath);
        String filename = folderPath + filePath;
        line += "\r\n";
        try {
            File file = new File(filename);
            // This second check covers the case where createFile could not make the file; mkdirs
            // creates every missing parent level.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Mode "rwd" makes each write of file content go synchronously to storage.
            RandomAccessFile raf = new RandomAccessFile(file, "rwd");
            try {
                // Seeking to the current length makes the write land after the existing content.
                raf.seek(file.length());
                // getBytes uses the platform default charset.
                raf.write(line.getBytes());
            } finally {
                raf.close();
            }
        } catch (Exception e) {
            // Write failures are only logged, and the caller gets no signal.
            Log.e("TestFile", "Error on write File:" + e);
        }
    }
}

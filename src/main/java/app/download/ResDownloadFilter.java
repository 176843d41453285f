/*
 * Decides which resources still need downloading by checking the resource directory for a file
 * named after each model's md5 and verifying that file's content hash. Models whose URL names an
 * .html file are skipped entirely. For the rest, a missing file or one whose hash differs is
 * queued with mSavePath set. A file with a matching hash is left alone, after making sure an
 * encrypted one also has a decoded copy.
 */
package app.download;

import android.content.Context;

import com.elterio.enyamusic.common.model.Mp3ResInfoModel;

import app.chord.MusicTracker;
import app.common.FileHelper;
import app.common.util.LogUtils;
import app.common.Md5Helper;
import app.utils.ResFileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 *资源下载
 */
public class ResDownloadFilter {

    /**
     *遍历硬盘的同名文件，确定是不是已经下载过了资源，没有下载过的资源就添加下载任务
     */
    public static ArrayList<Mp3ResInfoModel> filterPendingResources(Context context,
                                                                    ArrayList<Mp3ResInfoModel> resources) {

        int size = resources.size();
        int count = 0;
        ArrayList<Mp3ResInfoModel> reals = new ArrayList<>();

        long startTime = System.currentTimeMillis();

        for (int i = 0; i < size; i++) {

            Mp3ResInfoModel model = resources.get(i);

            // HTML resources are neither queued nor counted, so they drop out of the result.
            if (isNotHtmlFile(model.url)) {
                // The md5 serves both as the file name and as the expected hash, so a file at that
                // path whose hash differs is deleted and queued again.
                String fileName = model.md5;
                String savePath = ResFileUtils.getResDir(context) + File.separator + fileName;
                File file = new File(savePath);
                boolean exist = file.exists();

                if (exist) {

                    String md5 = Md5Helper.fileMd5(file);
                    if (md5 != null && md5.equals(model.md5)) {

                        // For this crypto type, a decoded copy is kept next to the file with
                        // "decode" appended to its path. The copy is regenerated when it is
                        // missing or when its length differs from the downloaded file, and in
                        // every case the model is not queued.
                        if (MusicTracker.isCode101(model.cryptoType)) {
                            String decodePath = savePath + "decode";
                            File decodeFile = new File(decodePath);
                            if (!decodeFile.exists()) {
                                LogUtils.print("dana 解密的文件不存在：" + decodePath);
                                ResFileUtils.decryptFile(savePath, decodePath, MusicTracker.parseInt(model.cryptoType,
                                        model.cryptoParam));
                                continue;
                            }

                            if (file.length() != decodeFile.length()) {
                                LogUtils.print("dana 解密的文件长度不一致：" + decodePath);
                                ResFileUtils.decryptFile(savePath, decodePath, MusicTracker.parseInt(model.cryptoType,
                                        model.cryptoParam));
                                continue;
                            }
                            
                            LogUtils.print("dana 解密的文件存在：" + decodePath);
                        }
                        continue;

                    } else {
                        FileHelper.delete(savePath);
                        model.mSavePath = savePath;
                        reals.add(model);
                    }
                } else {
                    model.mSavePath = savePath;
                    reals.add(model);
                }
                // Only queued models reach this line, so count equals reals.size().
                count++;
            }
        }
        LogUtils.print("dana download_res_test:" + "接口列表需要下载的总数：   " + size + "    实际需要下载的总数：  " + count);

        LogUtils.print("dana download_res_test:" + "磁盘操作耗时：   " + (System.currentTimeMillis() - startTime));
        return reals;
    }


    /**
     * Returns false only for a file name whose extension after the last dot is html in any case.
     * For example, "page.HTML" gives false, while ".html" (dot at index 0), "a." (nothing after
     * the dot), a null URL, a null file name or a parsing exception all give true.
     */
    private static boolean isNotHtmlFile(String url) {
        if (url != null) {

            try {

                String fileName = ResFileUtils.getFileNameFromUrl(url);
                if (fileName == null) {
                    return true;
                }
                int lastIndexOf = fileName.lastIndexOf(".");
                if (lastIndexOf > 0 && (lastIndexOf + 1) < fileName.length()) {
                    String extensionName = fileName.substring(lastIndexOf + 1);
                    if (extensionName != null && "html".equals(extensionName.toLowerCase())) {
                        return false;  //结论，文件名以html结尾
                    }
                }
            } catch (Exception e) {

                LogUtils.printError(e);
            }
        }
        return true;   //结论，文件名不以html结尾

    }
}

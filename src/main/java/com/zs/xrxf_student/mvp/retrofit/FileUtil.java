package com.zs.xrxf_student.mvp.retrofit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * des:文件工具类
 */

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Returns null when inputStream is null or writing fails (the error is printed; the file may
     * be partly written), and overwrites any existing file.
     */
    public static File writeFile(String filePath, InputStream inputStream) {
        if (inputStream == null) return null;
        File file = new File(filePath);
        // Both streams are closed when writing ends
        try (FileOutputStream fos = new FileOutputStream(file); InputStream in = inputStream) {
            byte[] bytes = new byte[1024];
            // Writes only len bytes, because the last read can fill less than the 1024-byte
            // buffer.
            for (int len = in.read(bytes); len != -1; len = in.read(bytes)) {
                fos.write(bytes, 0, len);
            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}

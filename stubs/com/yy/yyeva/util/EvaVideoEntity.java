// Stand-in for YYEVA (com.yy.yyeva.util.EvaVideoEntity): a downloaded video; mCacheDir is its local file.
package com.yy.yyeva.util;

import java.io.File;

public class EvaVideoEntity {
    public File mCacheDir;

    public EvaVideoEntity(File file) {
        mCacheDir = file;
    }
}

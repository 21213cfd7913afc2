// Stand-in for YYEVA (com.yy.yyeva.file.AlphaVideo): the type of a video file source; the tree only
// names the type.
package com.yy.yyeva.file;

import java.io.File;

public class AlphaVideo {
    private final File file;

    public AlphaVideo(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}

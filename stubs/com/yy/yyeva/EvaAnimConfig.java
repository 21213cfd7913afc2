// Stand-in for YYEVA (com.yy.yyeva.EvaAnimConfig): the layout description of an alpha video.
package com.yy.yyeva;

public class EvaAnimConfig {
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps;
    public int totalFrames;
}

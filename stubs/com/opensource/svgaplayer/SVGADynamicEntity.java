// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGADynamicEntity): texts and images that
// replace named layers of an animation.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, String> dynamicText = new HashMap<>();
    final Map<String, TextPaint> dynamicTextPaint = new HashMap<>();
    final Map<String, StaticLayout> dynamicStaticLayoutText = new HashMap<>();
    final Map<String, Bitmap> dynamicImage = new HashMap<>();
    final Map<String, Boolean> dynamicHidden = new HashMap<>();

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicText.put(forKey, text);
        dynamicTextPaint.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicStaticLayoutText.put(forKey, layoutText);
    }

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImage.put(forKey, bitmap);
    }
}

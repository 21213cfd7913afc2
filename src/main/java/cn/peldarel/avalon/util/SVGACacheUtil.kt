/*
 * Wraps the callback-based SVGA parser in a suspend function, so the calling coroutine waits while
 * the animation at a URL is downloaded and parsed, then gets the entity or null.
 */
package cn.peldarel.avalon.util

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object SVGACacheUtil {

    /**
     * 下载 svga，并解析完成
     */
    suspend fun prepareSVGA(url: String?): SVGAVideoEntity? {
        return suspendCoroutine { cont ->
            val svgaParser = SVGAParser.shareParser()
            val parseCompletion: SVGAParser.ParseCompletion = object : SVGAParser.ParseCompletion {
                override fun onError() {
                    // A parse failure resumes with null instead of throwing.
                    cont.resume(null)
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    cont.resume(videoItem)
                }
            }


            // A null url must resume at once, since no parser callback would otherwise end the
            // wait.
            if (url != null) {
                svgaParser.decodeFromURL(URL(url), parseCompletion)
            } else {
                cont.resume(null)
            }
        }
    }
}

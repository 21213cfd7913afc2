/*
 * Holds a user's coin, gift, charm and experience counters plus a raw extraInfo JSON string, and
 * exposes decoration fields derived from that string. Each decoration getter parses extraInfo
 * again on every read. It returns null when extraInfo is null or blank or fails to parse, and
 * otherwise returns the named key through the org.json opt methods. Because nothing is cached,
 * changing extraInfo immediately changes every derived value. Serializable lets the whole object,
 * including namePlateList, be passed as one value.
 */
package cn.peldarel.avalon.data

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

data class UserAsset(
    var coinNum: Int = 0,
    var donateNum: Int = 0,
    var gainNum: Int = 0,
    var totalGainNum:Int = 0,
    var charmNum:Int = 0,
    var expLevelNum:Int = 0,
    var experience:Int = 0,
    var experienceToNext:Int = 0,
    var experienceFromLast:Int = 0,
    var extraInfo: String? = null,
    var namePlateList: ArrayList<NamePlate>? = null,
): Serializable {

    // The getters below always read from extraInfo; values passed to the setters are stored but never returned.
    var expAdditionPic: String? = null
        get() {
            // A missing key yields an empty string from optString rather than null, so callers can
            // see "" even when extraInfo is valid JSON.
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    JSONObject(extraInfo).optString("expAdditionPic")
                } catch (e: Exception) {
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    var portraitBgInfo: PortraitBgInfo? = null
        get() {
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    // extraInfo is parsed twice here. A missing portraitBgScale falls back to 2.5
                    // and a missing portraitBg gives an empty path, e.g. {"portraitBg":"a"} yields
                    // PortraitBgInfo("a", 2.5).
                    PortraitBgInfo(JSONObject(extraInfo).optString("portraitBg"), JSONObject(extraInfo).optDouble("portraitBgScale", 2.5))
                } catch (e: Exception) {
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    var portraitCover: String? = null
        get() {
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    JSONObject(extraInfo).optString("portraitCover")
                } catch (e: Exception) {
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    var speakCircleUrl: String? = null
        get() {
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    JSONObject(extraInfo).optString("speakCircleUrl")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    var speakMikeUrl: String? = null
        get() {
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    JSONObject(extraInfo).optString("speakMikeUrl")
                } catch (e: Exception) {
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    var speakProfileBorderSvga: String? = null
        get() {
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    JSONObject(extraInfo).optString("speakProfileBorderSvga")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    var speakProfileSNameColor: Long? = null
        get() {
            return if (extraInfo.isNullOrBlank()) {
                null
            } else {
                try {
                    // optLong returns 0 when the key is absent or not numeric, so valid JSON
                    // without the color reads as 0L, not null.
                    JSONObject(extraInfo).optLong("speakProfileSNameColor")
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        set(value) {
            field = value
        }

    fun getChargeStr(): String {
        // Zero coins shows a fixed text label instead of the number; any other value, including
        // negatives, is shown as digits.
        return if (coinNum == 0) {
            "充值"
        } else {
            coinNum.toString()
        }
    }

    fun getProfileBg(): String? {
        // Only null is checked here; a blank string still reaches the parser, whose exception is
        // caught and also yields null.
        if (extraInfo == null) return null
        return try {
            val json = JSONObject(extraInfo)
            val profileBg = json.optString("profileBg")
            profileBg
        } catch (e: Exception) {
            null
        }
    }

}

/*
 * Integer codes for video play states, running from ERROR at -1 to COMPLETE at 5.
 */
package cn.peldarel.video.contants

object PlayStatus {
    public val ERROR = -1
    public const val DEFAULT = 0

    public const val PREPARE = 1

    public const val PLAYING = 2

    public const val PAUSED = 3

    public const val STOP = 4

    public const val COMPLETE = 5
}

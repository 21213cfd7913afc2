/*
 * Content kinds for reminders, each tagged with an integer; NONE uses -1.
 */
package cn.peldarel.avalon.data

enum class RemindContentType(value: Int)  {
        NONE(-1),
        TEXT(1),
        IMAGE(2),
        LINK(3),
        AUDIO(4)
}

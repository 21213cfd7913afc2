/*
 * Lets any implementer expose its images as a list of strings.
 */
package cn.peldarel.avalon.card.data

interface IImageProvider {
    fun getImages(): List<String>
}

/*
 * Holds the picture string for a single gift.
 */
package cn.peldarel.avalon.data

/**
 * The field is read-only and non-null once it is constructed.
 */
data class SkillGift(
        val giftPic: String
)

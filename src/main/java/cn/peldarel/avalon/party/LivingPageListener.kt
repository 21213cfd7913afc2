package cn.peldarel.avalon.party

/**
 * Lets the message view close the page's keyboard when the list is touched.
 */
interface LivingPageListener {
    fun hideKeyboard()
}

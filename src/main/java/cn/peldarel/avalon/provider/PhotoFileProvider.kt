package cn.peldarel.avalon.provider

import androidx.core.content.FileProvider

/**
 * Empty subclass of FileProvider, so it can be declared as its own provider entry with its own
 * authority.
 */
class PhotoFileProvider : FileProvider() {
}

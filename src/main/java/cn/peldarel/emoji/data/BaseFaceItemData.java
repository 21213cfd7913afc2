/*
 * Serializable base of picker faces holding only the drawable id; subclasses add their content.
 */
package cn.peldarel.emoji.data;

import java.io.Serializable;

/**
 * One face in the face picker: an emoji or a sticker. mResource is its drawable id (0 or less
 * when it has none, e.g. a sticker loaded from a path).
 */
public class BaseFaceItemData implements Serializable {

    public int mResource;
}

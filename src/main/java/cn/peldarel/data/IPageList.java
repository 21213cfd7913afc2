/*
 * One-method interface; implementers return the live list, since the controller clears it in
 * place.
 */
package cn.peldarel.data;

import java.util.List;

/**
 * The item list of a page ({@link IPage}). Declared in Java so that pages written in Kotlin can
 * provide it as {@code override fun getList()} while the list controller reads it as
 * {@code page.list} and clears it in place.
 */
public interface IPageList<T> {
    List<T> getList();
}

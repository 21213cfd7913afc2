/*
 * Receives a finished post from PostLayout: type code, text and attachments.
 */
package cn.peldarel.avalon.post;

public interface IPostHandler {
    boolean onPost(int type, String text, Object pics);
}

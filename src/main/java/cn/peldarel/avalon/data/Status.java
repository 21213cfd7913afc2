/*
 * A serializable wrapper around a single int status field.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class Status implements Serializable{
    public int status;
}

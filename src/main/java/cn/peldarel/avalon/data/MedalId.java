/*
 * A serializable wrapper around a single medalId int, explicitly initialized to zero.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class MedalId implements Serializable{
    public int medalId= 0;
}

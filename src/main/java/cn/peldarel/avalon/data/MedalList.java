/*
 * A serializable medal list with a count. The medal list starts empty, and nothing ties medalNum
 * to its size.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;
import java.util.LinkedList;

public class MedalList implements Serializable{
	public int medalNum;
	public LinkedList<Medal> medal = new LinkedList<>();

}

/*
 * Serializable pair of an int type and a typed payload.
 */
package cn.peldarel.data;

import java.io.Serializable;

public class IntentData<T extends Serializable> implements Serializable {

	public int type = 0;
	
	public T data = null;
}

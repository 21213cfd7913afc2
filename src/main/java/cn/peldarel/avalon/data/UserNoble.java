/*
 * A serializable record of score, grade (explicitly zero) and the ints scoreFromLast and
 * scoreToNext.
 */
package cn.peldarel.avalon.data;

import java.io.Serializable;

public class UserNoble implements Serializable{
    public int score;
    public int grade = 0;
    public int scoreFromLast;
    public int scoreToNext;

}

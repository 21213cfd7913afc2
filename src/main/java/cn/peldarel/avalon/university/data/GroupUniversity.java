/*
 * A plain Serializable holder with public fields; both lists stay null until the reply fills them.
 */
package cn.peldarel.avalon.university.data;

import java.io.Serializable;

import cn.peldarel.avalon.data.GroupList;

/**
 * Reply of group/university: the university groups the user has joined and a ranking page of
 * those not joined (paged with pageKey/pageValue/hasMore).
 */
public class GroupUniversity implements Serializable {

    public GroupList joinedGroupList;

    public GroupList unjoinedGroupList;
}

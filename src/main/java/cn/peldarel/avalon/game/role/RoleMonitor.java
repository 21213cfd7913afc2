/*
 * Callback for adding and removing a member identified by a user id.
 */
package cn.peldarel.avalon.game.role;

public interface RoleMonitor {
    void addMember(int uid);

    void removeMember(int uid);
}

/*
 * Lists a group's members and its blocked users as separate lists of Member entries; nothing in
 * this file checks that a user appears in only one of them.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class GroupMembersResponse {
    private ArrayList<Member> members;
    private ArrayList<Member> blockedUsers;

    public ArrayList<Member> getMembers() {
        return members;
    }

    public ArrayList<Member> getBlockedUsers() {
        return blockedUsers;
    }

    public static class Member {
        private int userId;
        private String name;
        private String image;
        private boolean admin;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public boolean isAdmin() {
            return admin;
        }

        /**
         * The only way in this class to set a member's fields; no method changes them afterwards.
         */
        public Member(int userId, String name, String image, boolean admin) {
            this.userId = userId;
            this.name = name;
            this.image = image;
            this.admin = admin;
        }
    }
}

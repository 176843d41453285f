package com.elterio.enyamusic.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user as the user-detail API returns it and the app stores it. Absent keys keep
 * their empty defaults.
 */
public class User {
    private String id = "";
    private String token = "";
    private String nickname = "";
    private String avatarUrl = "";
    private List<RoleModel> roleVos = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<RoleModel> getRoleVos() {
        return roleVos;
    }
}

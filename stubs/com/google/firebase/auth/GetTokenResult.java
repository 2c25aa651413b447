// Stand-in for GetTokenResult of Firebase Authentication (com.google.firebase:firebase-auth), a
// sign-in service that no reachable registry serves: a user's ID token.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

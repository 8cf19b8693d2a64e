// Stand-in for the Facebook SDK's Graph response (Facebook sign-in), which cannot be had here.
// Callers only keep it; the answer's fields come as the JSONObject passed next to it.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}

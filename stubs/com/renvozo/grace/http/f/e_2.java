/* Replacement for the maker's HTTP library: callback with the status, headers and body text, or the failure. */
package com.renvozo.grace.http.f;

import com.renvozo.grace.http.d_2;

import java.util.List;
import java.util.Map;

public abstract class e_2 {

    /** Answer received: status code, response headers, body as text. */
    public abstract void a(int code, Map<String, List<String>> headers, String body);

    /** The request failed. */
    public abstract void b(d_2 request, Exception e);
}

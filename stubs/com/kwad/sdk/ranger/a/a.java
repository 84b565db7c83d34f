// Stand-in for the ad SDK's data model com.kwad.sdk.ranger.a.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.ranger.a;

import java.util.List;

public class a extends com.kwad.sdk.core.response.a.a {
    public String aLe;
    public String aLf;
    public boolean aLg;
    public String aLh;
    public b aLi;
    public a aLj;

    public static class a_2 extends com.kwad.sdk.core.response.a.a {
    }

    public static class b extends com.kwad.sdk.core.response.a.a {
        public boolean aLr;
        public List<a_2> aLs;
        public String name;
    }
}

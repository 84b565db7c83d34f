// Stand-in for the ad SDK's missing play listener base com.kwad.components.ad.reward.e.a: a g to subclass.
package com.kwad.components.ad.reward.e;

public abstract class a implements g {
}

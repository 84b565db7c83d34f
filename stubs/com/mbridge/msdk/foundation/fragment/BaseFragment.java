// Stand-in for the Mintegral ad SDK's base fragment com.mbridge.msdk.foundation.fragment.BaseFragment (not
// served by any registry): an androidx Fragment.
package com.mbridge.msdk.foundation.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}

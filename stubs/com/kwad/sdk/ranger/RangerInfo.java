// Stand-in for the ad SDK's data model com.kwad.sdk.ranger.RangerInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.ranger;

import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.ranger.rule.RangeRule;

import java.util.List;

public class RangerInfo extends BaseJsonModel {
    public long version;
    public List<String> tags;
    public List<RangerItem> items;
    public long interval;
    public double weight;
    public List<RangeRule> rules;

    public static class RangerItem extends BaseJsonModel {
        public String name;
        public String value;
    }
}

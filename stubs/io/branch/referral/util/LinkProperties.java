// Stand-in for the Branch SDK's link properties (deep and share links), which cannot be had here.
// Only the channel and the control parameters go into the link; feature, campaign and stage are
// analytics labels of the real service and are accepted but not kept.
package io.branch.referral.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkProperties {

    private String mChannel;
    private final Map<String, String> mControlParams = new LinkedHashMap<>();

    public LinkProperties setChannel(String channel) {
        mChannel = channel;
        return this;
    }

    public LinkProperties setFeature(String feature) {
        return this;
    }

    public LinkProperties setCampaign(String campaign) {
        return this;
    }

    public LinkProperties setStage(String stage) {
        return this;
    }

    public LinkProperties addControlParameter(String key, String value) {
        mControlParams.put(key, value);
        return this;
    }

    public String getChannel() {
        return mChannel;
    }

    public Map<String, String> getControlParams() {
        return mControlParams;
    }
}

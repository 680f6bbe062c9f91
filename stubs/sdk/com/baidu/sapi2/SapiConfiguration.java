// Stand-in for the sign-in SDK's configuration (product line, environment, SMS login switches).
package com.baidu.sapi2;

import android.content.Context;

import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;

public class SapiConfiguration {
    final Context context;
    final String tpl;
    final String appId;
    final Domain environment;
    final boolean debug;

    private SapiConfiguration(Builder builder) {
        context = builder.context;
        tpl = builder.tpl;
        appId = builder.appId;
        environment = builder.environment;
        debug = builder.debug;
    }

    public static class SmsLoginConfig {
        final Switch[] switches;

        public SmsLoginConfig(Switch first, Switch second, Switch third) {
            switches = new Switch[] {first, second, third};
        }
    }

    public static class Builder {
        private final Context context;
        private String tpl;
        private String appId;
        private String signKey;
        private Domain environment = Domain.DOMAIN_ONLINE;
        private LoginShareStrategy shareStrategy;
        private SmsLoginConfig smsLoginConfig;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setProductLineInfo(String tpl, String appId, String signKey) {
            this.tpl = tpl;
            this.appId = appId;
            this.signKey = signKey;
            return this;
        }

        public Builder setRuntimeEnvironment(Domain environment) {
            this.environment = environment;
            return this;
        }

        public Builder initialShareStrategy(LoginShareStrategy shareStrategy) {
            this.shareStrategy = shareStrategy;
            return this;
        }

        public Builder smsLoginConfig(SmsLoginConfig smsLoginConfig) {
            this.smsLoginConfig = smsLoginConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public SapiConfiguration build() {
            return new SapiConfiguration(this);
        }
    }
}

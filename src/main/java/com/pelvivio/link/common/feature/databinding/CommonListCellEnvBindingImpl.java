/*
 * Binds one EnvItem to a list-cell layout: the environment name, six formatted server-config lines
 * for the US config, six for the CA config, a check-icon visibility and a double-tap listener on
 * the root. The setters store a value, set a dirty bit, notify the change and request a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, then refreshes only the
 * views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for isChecked, data and onChecked, and 0x8
 * stands for a full invalidation.
 */
package com.pelvivio.link.common.feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt;
import com.pelvivio.link.common.feature.BR;
import com.pelvivio.link.common.feature.R;
import com.pelvivio.link.common.feature.view.EnvItem;
import com.pelvivio.networkmodule.network.Env;
import com.pelvivio.networkmodule.network.serverConfig.apiserver.IServerConfig;
import com.pelvivio.networkmodule.network.serverConfig.ccm.ICcmServerConfig;
import com.pelvivio.networkmodule.network.serverConfig.passport.IPassportServerConfig;

public class CommonListCellEnvBindingImpl extends CommonListCellEnvBinding {

    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only env_ca is found by view id, at slot 15. All other slots come from tagged views in
        // the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.env_ca, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starting at -1 makes hasPendingBindings true even before the constructor calls invalidateAll
     * and narrows the bits to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CommonListCellEnvBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, line up with the bindings[] indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CommonListCellEnvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 (env_ca) and slot 1 (envName) are passed to the base class, which owns those two
        // views. The other views are kept as fields here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[1]
        );
        // Clearing each tag after mapping drops the layout's binding markers from the views. Slot
        // 15 was found by id, so its tag is left alone.
        this.envName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, because bit 0x8 matches all three
        // masks used there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending single-variable bits are replaced by the
            // full-refresh bit, which already covers them.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isChecked == variableId) {
            setIsChecked((Boolean) variable);
        } else if (BR.data == variableId) {
            setData((EnvItem) variable);
        } else if (BR.onChecked == variableId) {
            setOnChecked((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isChecked);
        // Marks this binding for a later executeBindings. The views are not updated inside the
        // setter.
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable EnvItem Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setOnChecked(@Nullable View.OnClickListener OnChecked) {
        this.mOnChecked = OnChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onChecked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind. Only the
        // setters and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a setter that runs during binding sets a
            // fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean isChecked = mIsChecked;
        EnvItem data = mData;
        View.OnClickListener onChecked = mOnChecked;
        boolean isCheckedValue = false;
        IServerConfig usConfig = null;
        IServerConfig caConfig = null;
        Env env = null;
        ICcmServerConfig usCcmConfig = null;
        IPassportServerConfig usPassportConfig = null;
        String usCuiBaseUrl = null;
        String usApiBaseUrl = null;
        String usMobileServiceBaseUrl = null;
        ICcmServerConfig caCcmConfig = null;
        IPassportServerConfig caPassportConfig = null;
        String caCuiBaseUrl = null;
        String caApiBaseUrl = null;
        String caMobileServiceBaseUrl = null;
        String usCcmDomain = null;
        String caCcmDomain = null;
        String usPassportClientId = null;
        String usPassportBaseUrl = null;
        String caPassportClientId = null;
        String caPassportBaseUrl = null;
        String envNameText = null;
        String usApiBaseUrlText = null;
        String usMobileServiceBaseUrlText = null;
        String usCuiBaseUrlText = null;
        String usPassportBaseUrlText = null;
        String usPassportClientIdText = null;
        String usCcmDomainText = null;
        String caApiBaseUrlText = null;
        String caMobileServiceBaseUrlText = null;
        String caCuiBaseUrlText = null;
        String caPassportBaseUrlText = null;
        String caPassportClientIdText = null;
        String caCcmDomainText = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null isChecked into false, so a missing value hides the check
            // icon. Mask 0x9 is isChecked or full invalidation.
            isCheckedValue = ViewDataBinding.safeUnbox(isChecked);
        }

        // Mask 0xa is data or full invalidation. For example, after only setData, dirtyFlags is
        // 0x2: 0x2 & 0xa is non-zero, so the texts rebuild, while 0x2 & 0x9 and 0x2 & 0xc are
        // zero, so visibility and the listener are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            // Each level of the data chain is null-checked, so a null data, config or sub-config
            // leaves its strings null without throwing.
            if (data != null) {
                usConfig = data.getUs();
                env = data.getEnv();
                caConfig = data.getCa();
            }

            if (usConfig != null) {
                usCcmConfig = usConfig.ccmServerConfig();
                usCuiBaseUrl = usConfig.cuiBaseUrl();
                usPassportConfig = usConfig.passportServerConfig();
                usApiBaseUrl = usConfig.apiBaseUrl();
                usMobileServiceBaseUrl = usConfig.mobileServiceBaseUrl();
            }

            if (env != null) {
                envNameText = env.name();
            }

            if (caConfig != null) {
                caCcmConfig = caConfig.ccmServerConfig();
                caApiBaseUrl = caConfig.apiBaseUrl();
                caPassportConfig = caConfig.passportServerConfig();
                caCuiBaseUrl = caConfig.cuiBaseUrl();
                caMobileServiceBaseUrl = caConfig.mobileServiceBaseUrl();
            }

            if (usCcmConfig != null) {
                usCcmDomain = usCcmConfig.domain();
            }
            // The format strings are applied even when the argument is null, so every line is
            // rebuilt on each data change. Views 3 to 8 show the US values and views 9 to 14 the
            // CA values, in the order API, mobile service, CUI, passport base URL, passport client
            // id and CCM domain.
            usCuiBaseUrlText = mboundView5.getResources().getString(R.string.common_aui_base_url, usCuiBaseUrl);
            usApiBaseUrlText = mboundView3.getResources().getString(R.string.common_api_base_url, usApiBaseUrl);
            usMobileServiceBaseUrlText = mboundView4.getResources().getString(R.string.common_mobile_service_base_url, usMobileServiceBaseUrl);
            caApiBaseUrlText = mboundView9.getResources().getString(R.string.common_api_base_url, caApiBaseUrl);
            caCuiBaseUrlText = mboundView11.getResources().getString(R.string.common_aui_base_url, caCuiBaseUrl);
            caMobileServiceBaseUrlText = mboundView10.getResources().getString(R.string.common_mobile_service_base_url, caMobileServiceBaseUrl);

            if (usPassportConfig != null) {
                usPassportClientId = usPassportConfig.clientId();
                usPassportBaseUrl = usPassportConfig.baseUrl();
            }

            if (caCcmConfig != null) {
                caCcmDomain = caCcmConfig.domain();
            }

            if (caPassportConfig != null) {
                caPassportBaseUrl = caPassportConfig.baseUrl();
                caPassportClientId = caPassportConfig.clientId();
            }
            // These lines come after the passport and CCM null checks above, because they need the
            // domain and client id those checks extract.
            usCcmDomainText = mboundView8.getResources().getString(R.string.common_ccm_domain, usCcmDomain);
            usPassportClientIdText = mboundView7.getResources().getString(R.string.common_passport_client_id, usPassportClientId);
            usPassportBaseUrlText = mboundView6.getResources().getString(R.string.common_passport_base_url, usPassportBaseUrl);
            caCcmDomainText = mboundView14.getResources().getString(R.string.common_ccm_domain, caCcmDomain);
            caPassportBaseUrlText = mboundView12.getResources().getString(R.string.common_passport_base_url, caPassportBaseUrl);
            caPassportClientIdText = mboundView13.getResources().getString(R.string.common_passport_client_id, caPassportClientId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All thirteen texts are pushed together under the same mask that computed them, so a
            // view never receives a value left over from a skipped computation.
            BindingAdaptersKt.bindText(this.envName, envNameText);
            BindingAdaptersKt.bindText(this.mboundView10, caMobileServiceBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView11, caCuiBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView12, caPassportBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView13, caPassportClientIdText);
            BindingAdaptersKt.bindText(this.mboundView14, caCcmDomainText);
            BindingAdaptersKt.bindText(this.mboundView3, usApiBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView4, usMobileServiceBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView5, usCuiBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView6, usPassportBaseUrlText);
            BindingAdaptersKt.bindText(this.mboundView7, usPassportClientIdText);
            BindingAdaptersKt.bindText(this.mboundView8, usCcmDomainText);
            BindingAdaptersKt.bindText(this.mboundView9, caApiBaseUrlText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The onChecked listener goes to the root through the double-tap adapter, and mask 0xc
            // rebinds it only when the listener changes or on a full invalidation.
            BindingAdaptersKt.bindOnDoubleTabListener(this.mboundView0, onChecked);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The check icon follows isCheckedValue, which is false when isChecked is null.
            BindingAdaptersKt.bindVisibility(this.mboundView2, isCheckedValue);
        }
    }
}

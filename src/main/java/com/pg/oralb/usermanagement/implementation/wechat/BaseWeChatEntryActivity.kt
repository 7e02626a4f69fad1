package com.pg.oralb.usermanagement.implementation.wechat

import unnamed.WeChatEntryActivity

/**
 * Base class for creating a WeChat Entry Activity in your application.
 *
 * When WeChat sends an authorization response (WXEntryActivity), it opens an activity
 * named `wxapi.WXEntryActivity` in your package. Extend this class and place it in
 * your `wxapi` package, registered in your AndroidManifest.xml.
 *
 * ## Usage Example (Java)
 *
 * ```java
 * package com.yourapp.wxapi;
 *
 * public class WXEntryActivity extends BaseWeChatEntryActivity {
 * }
 * ```
 *
 * ## Usage Example (Kotlin)
 *
 * ```kotlin
 * package com.yourapp.wxapi
 *
 * class WXEntryActivity : BaseWeChatEntryActivity()
 * ```
 *
 * ## AndroidManifest.xml Registration
 *
 * ```xml
 * <activity
 *     android:name=".wxapi.WXEntryActivity"
 *     android:label="@string/app_name"
 *     android:exported="true"
 *     android:launchMode="singleTop" />
 * ```
 *
 * ## Requirements
 *
 * - Must be placed in a `wxapi` package within your application
 *
 */
abstract class BaseWeChatEntryActivity : WeChatEntryActivity()

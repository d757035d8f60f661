/*
 * A mutable holder for app settings: seven strings and two flags. Each field has a getter and a
 * setter that returns this, so a full set can be built in one chain, as PrefsHelperTest does
 * before it passes the object to PrefsHelper.saveSettings. Fields that are never set stay null or
 * false.
 */
package model;

public final class AppSettings {
  private String faqUrl;

  private String facebookAppId;

  private String extraSetting3;

  private String developerUrl;

  /**
   * Both flags default to false; PrefsHelperTest sets them to true and then finds both under their
   * own pref keys.
   */
  private boolean showCookiePolicy;

  private boolean showRemindNotification;

  private String mainAdType;

  private String contactEmail;

  /**
   * MainActivityTest saves "admob" here, after which a newly built activity fills its tab lists
   * through AdMobRecyclerAdapter instead of MaxRecyclerAdapter.
   */
  private String nativeAdProvider;

  public String getFaqUrl() {
    return faqUrl;
  }

  /**
   * Each setter stores the value as given, with no check, null included.
   */
  public AppSettings setFaqUrl(String faqUrl) {
    this.faqUrl = faqUrl;
    return this;
  }

  public String getFacebookAppId() {
    return facebookAppId;
  }

  public AppSettings setFacebookAppId(String facebookAppId) {
    this.facebookAppId = facebookAppId;
    return this;
  }

  public String getExtraSetting3() {
    return extraSetting3;
  }

  public AppSettings setExtraSetting3(String extraSetting3) {
    this.extraSetting3 = extraSetting3;
    return this;
  }

  public String getDeveloperUrl() {
    return developerUrl;
  }

  public AppSettings setDeveloperUrl(String developerUrl) {
    this.developerUrl = developerUrl;
    return this;
  }

  public boolean isShowCookiePolicy() {
    return showCookiePolicy;
  }

  public AppSettings setShowCookiePolicy(boolean showCookiePolicy) {
    this.showCookiePolicy = showCookiePolicy;
    return this;
  }

  public boolean isShowRemindNotification() {
    return showRemindNotification;
  }

  public AppSettings setShowRemindNotification(boolean showRemindNotification) {
    this.showRemindNotification = showRemindNotification;
    return this;
  }

  public String getMainAdType() {
    return mainAdType;
  }

  public AppSettings setMainAdType(String mainAdType) {
    this.mainAdType = mainAdType;
    return this;
  }

  public String getContactEmail() {
    return contactEmail;
  }

  public AppSettings setContactEmail(String contactEmail) {
    this.contactEmail = contactEmail;
    return this;
  }

  public String getNativeAdProvider() {
    return nativeAdProvider;
  }

  public AppSettings setNativeAdProvider(String nativeAdProvider) {
    this.nativeAdProvider = nativeAdProvider;
    return this;
  }
}

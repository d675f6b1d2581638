/*
 * Holds app-wide settings as a tree of plain beans. CommonBean wraps one CommonDataBean, which
 * carries strings, numbers and lists plus nested ControlBean, RechargeCommentBean, CityListBean
 * and DiscoveryListBean objects. Each class implements Parcelable so the whole tree can pass
 * through an Android Parcel: writeToParcel writes fields in a fixed order, the Parcel constructor
 * reads them back in exactly that order, and the static CREATOR ties the two together. The
 * @SerializedName keys on DiscoveryListBean show that Gson fills it from JSON. Most getters turn
 * null into an empty string or a fresh empty list, so callers rarely see null.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dratevik.online.entity.request.SocketServerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * APP内部的设置
 */
public class CommonBean implements Parcelable {

  /**
   * The wrapper's only state. It is null until setCommonData is called or a parcel supplies it,
   * and getCommonData returns it as is, null included.
   */
  private CommonDataBean commonData;

  public CommonBean() {
  }

  public CommonDataBean getCommonData() {
    return commonData;
  }

  public void setCommonData(CommonDataBean commonData) {
    this.commonData = commonData;
  }

  @Override
  public int describeContents() {
    // Returns no special-content flags for this parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable writes the child's class name before its fields, so a null child is allowed
    // and reads back as null; the flags are passed through to the child's own writeToParcel.
    dest.writeParcelable(this.commonData, flags);
  }

  /**
   * Counterpart of writeToParcel. The class loader lets readParcelable resolve the class name
   * written earlier and find CommonDataBean.CREATOR.
   */
  public CommonBean(Parcel in) {
    this.commonData = in.readParcelable(CommonDataBean.class.getClassLoader());
  }

  /**
   * Android looks up this static field by name when unparceling; createFromParcel defers to the
   * Parcel constructor, and newArray only sizes an empty array.
   */
  public static final Parcelable.Creator<CommonBean> CREATOR = new Parcelable.Creator<CommonBean>() {
    @Override
    public CommonBean createFromParcel(Parcel source) {
      return new CommonBean(source);
    }

    @Override
    public CommonBean[] newArray(int size) {
      return new CommonBean[size];
    }
  };

  /**
   * Settings payload. Its parcel layout is fixed by writeToParcel, which follows neither
   * declaration order nor getter order, so that method and the Parcel constructor are the only
   * places that define the format.
   */
  public static class CommonDataBean implements Parcelable {

    private List<CityListBean> cityList;
    /**
     * These explicit zero defaults equal Java's own and hold for any instance made through the
     * no-argument constructor until a setter or parcel replaces them.
     */
    private int butlerType = 0;
    private int summerTime = 0;
    private String appFakeName;
    private String appName;
    private String agentUrl;
    private String turmsUrl;
    /**
     * Primitive, so a rate that was never set reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double riskControlRate;
    private ControlBean control;
    private List<SplashImageBean> splashImage;
    private List<String> hedgingWidthdrawComment;
    private List<String> indexBottom;
    private List<String> iosBottom;
    private String registerBottom;
    private String payCommentNote;
    private List<String> withdrawComment;
    private List<String> memberCheckComment;
    private RechargeCommentBean rechargeComment;
    private String chartNote;
    /**
     * Boxed Integers, parcelled with the generic writeList and readList, which tag each element
     * with its type.
     */
    private List<Integer> priceChangeRate;
    private int marginRefreshRate;
    private String exchangeRate;
    /**
     * Boxed Long rather than long, so an absent time stays null instead of turning into 0.
     */
    private Long systemTime;
    private SocketServerEntity socketServer;
    private String assetUrl;
    private List<DiscoveryListBean> discoveryList;
    private String turmsUrlV2;

    /**
     * When the list is set, this returns that same list, so edits to it change this bean. When the
     * field is null, a new empty list is made on every call, and adding to it stores nothing here.
     * The other list getters in this file follow the same rule.
     */
    public List<CityListBean> getCityList() {
      return cityList == null ? new ArrayList<>() : cityList;
    }

    public List<DiscoveryListBean> getDiscoveryList() {
      return discoveryList == null ? new ArrayList<>() : discoveryList;
    }

    public List<String> getHedgingWidthdrawComment() {
      return hedgingWidthdrawComment == null ? new ArrayList<>() : hedgingWidthdrawComment;
    }

    public List<String> getIndexBottom() {
      return indexBottom == null ? new ArrayList<>() : indexBottom;
    }

    public List<String> getIosBottom() {
      return iosBottom == null ? new ArrayList<>() : iosBottom;
    }

    public List<String> getMemberCheckComment() {
      return memberCheckComment == null ? new ArrayList<>() : memberCheckComment;
    }

    public List<Integer> getPriceChangeRate() {
      return priceChangeRate == null ? new ArrayList<>() : priceChangeRate;
    }

    public List<SplashImageBean> getSplashImage() {
      return splashImage == null ? new ArrayList<>() : splashImage;
    }

    public List<String> getWithdrawComment() {
      return withdrawComment == null ? new ArrayList<>() : withdrawComment;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // This write order is the wire format. The Parcel constructor must read the same types in
      // the same sequence, so any field added, removed or moved here must change there too, or
      // every later read shifts. Null strings and null nested parcelables are allowed.
      dest.writeString(this.agentUrl);
      dest.writeString(this.appFakeName);
      dest.writeString(this.appName);
      dest.writeString(this.assetUrl);
      dest.writeString(this.chartNote);
      dest.writeParcelable(this.control, flags);
      dest.writeString(this.exchangeRate);
      dest.writeInt(this.marginRefreshRate);
      dest.writeString(this.payCommentNote);
      dest.writeParcelable(this.rechargeComment, flags);
      dest.writeString(this.registerBottom);
      dest.writeString(this.turmsUrl);
      dest.writeDouble(this.riskControlRate);
      dest.writeParcelable(this.socketServer, flags);
      // writeValue tags systemTime with its type, so a null value is written and read back as null.
      dest.writeValue(this.systemTime);
      // writeList records the size, or a null marker, and then each element with its type, so each
      // CityListBean is written through its own writeToParcel.
      dest.writeList(this.cityList);
      dest.writeList(this.discoveryList);
      dest.writeList(this.splashImage);
      // String lists use the dedicated string-list writer, which pairs with createStringArrayList
      // on the read side.
      dest.writeStringList(this.indexBottom);
      dest.writeStringList(this.iosBottom);
      dest.writeStringList(this.memberCheckComment);
      dest.writeList(this.priceChangeRate);
      dest.writeStringList(this.withdrawComment);
      // butlerType, summerTime, turmsUrlV2 and hedgingWidthdrawComment form the tail of the
      // layout, and the constructor reads them last in this same order.
      dest.writeInt(this.butlerType);
      dest.writeInt(this.summerTime);
      dest.writeString(this.turmsUrlV2);
      dest.writeStringList(this.hedgingWidthdrawComment);
    }

    /**
     * Leaves every reference field null and the ints and the double at zero; the defaulting
     * getters cover the nulls.
     */
    public CommonDataBean() {
    }

    /**
     * String getters in this class return an empty string for null, so to callers a missing value
     * looks the same as an empty one.
     */
    public String getAgentUrl() {
      return agentUrl == null ? "" : agentUrl;
    }

    public String getAppFakeName() {
      return appFakeName == null ? "" : appFakeName;
    }

    public String getAppName() {
      return appName == null ? "" : appName;
    }

    public String getAssetUrl() {
      return assetUrl == null ? "" : assetUrl;
    }

    public int getButlerType() {
      return butlerType;
    }

    public String getChartNote() {
      return chartNote == null ? "" : chartNote;
    }

    /**
     * Unlike the string and list getters, this returns null when no control block was set or
     * parcelled, so callers must check for it.
     */
    public ControlBean getControl() {
      return control;
    }

    public String getExchangeRate() {
      return exchangeRate == null ? "" : exchangeRate;
    }

    public int getMarginRefreshRate() {
      return marginRefreshRate;
    }

    public String getPayCommentNote() {
      return payCommentNote == null ? "" : payCommentNote;
    }

    /**
     * Returns null when absent; no empty default object is made.
     */
    public RechargeCommentBean getRechargeComment() {
      return rechargeComment;
    }

    public String getRegisterBottom() {
      return registerBottom == null ? "" : registerBottom;
    }

    public double getRiskControlRate() {
      return riskControlRate;
    }

    /**
     * May be null when no socket server entry was set or parcelled.
     */
    public SocketServerEntity getSocketServer() {
      return socketServer;
    }

    public int getSummerTime() {
      return summerTime;
    }

    /**
     * Returns null when systemTime was never set.
     */
    public Long getSystemTime() {
      return systemTime;
    }

    public String getTurmsUrl() {
      return turmsUrl == null ? "" : turmsUrl;
    }

    public void setAgentUrl(String agentUrl) {
      this.agentUrl = agentUrl;
    }

    public void setAppFakeName(String appFakeName) {
      this.appFakeName = appFakeName;
    }

    public void setAppName(String appName) {
      this.appName = appName;
    }

    public void setAssetUrl(String assetUrl) {
      this.assetUrl = assetUrl;
    }

    public void setButlerType(int butlerType) {
      this.butlerType = butlerType;
    }

    public void setChartNote(String chartNote) {
      this.chartNote = chartNote;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getCityList.
     */
    public void setCityList(List<CityListBean> cityList) {
      this.cityList = cityList;
    }

    public void setControl(ControlBean control) {
      this.control = control;
    }

    public void setDiscoveryList(
        List<DiscoveryListBean> discoveryList) {
      this.discoveryList = discoveryList;
    }

    public void setExchangeRate(String exchangeRate) {
      this.exchangeRate = exchangeRate;
    }

    public void setHedgingWidthdrawComment(List<String> hedgingWidthdrawComment) {
      this.hedgingWidthdrawComment = hedgingWidthdrawComment;
    }

    public void setIndexBottom(List<String> indexBottom) {
      this.indexBottom = indexBottom;
    }

    public void setIosBottom(List<String> iosBottom) {
      this.iosBottom = iosBottom;
    }

    public void setMarginRefreshRate(int marginRefreshRate) {
      this.marginRefreshRate = marginRefreshRate;
    }

    public void setMemberCheckComment(List<String> memberCheckComment) {
      this.memberCheckComment = memberCheckComment;
    }

    public void setPayCommentNote(String payCommentNote) {
      this.payCommentNote = payCommentNote;
    }

    public void setPriceChangeRate(List<Integer> priceChangeRate) {
      this.priceChangeRate = priceChangeRate;
    }

    public void setRechargeComment(RechargeCommentBean rechargeComment) {
      this.rechargeComment = rechargeComment;
    }

    public void setRegisterBottom(String registerBottom) {
      this.registerBottom = registerBottom;
    }

    public void setRiskControlRate(double riskControlRate) {
      this.riskControlRate = riskControlRate;
    }

    public void setSocketServer(SocketServerEntity socketServer) {
      this.socketServer = socketServer;
    }

    public void setSplashImage(List<SplashImageBean> splashImage) {
      this.splashImage = splashImage;
    }

    public void setSummerTime(int summerTime) {
      this.summerTime = summerTime;
    }

    public void setSystemTime(Long systemTime) {
      this.systemTime = systemTime;
    }

    public void setTurmsUrl(String turmsUrl) {
      this.turmsUrl = turmsUrl;
    }

    public String getTurmsUrlV2() {
      return turmsUrlV2 == null ? "" : turmsUrlV2;
    }

    public void setTurmsUrlV2(String turmsUrlV2) {
      this.turmsUrlV2 = turmsUrlV2;
    }

    public void setWithdrawComment(List<String> withdrawComment) {
      this.withdrawComment = withdrawComment;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A mismatch in type or position
     * makes every following read return the wrong data or throw.
     */
    public CommonDataBean(Parcel in) {
      this.agentUrl = in.readString();
      this.appFakeName = in.readString();
      this.appName = in.readString();
      this.assetUrl = in.readString();
      this.chartNote = in.readString();
      // readParcelable returns null when a null control was written, which keeps getControl's null
      // case after a round trip.
      this.control = in.readParcelable(ControlBean.class.getClassLoader());
      this.exchangeRate = in.readString();
      this.marginRefreshRate = in.readInt();
      this.payCommentNote = in.readString();
      this.rechargeComment = in.readParcelable(RechargeCommentBean.class.getClassLoader());
      this.registerBottom = in.readString();
      this.turmsUrl = in.readString();
      this.riskControlRate = in.readDouble();
      this.socketServer = in.readParcelable(SocketServerEntity.class.getClassLoader());
      // systemTime reads back as null when it was written as null.
      this.systemTime = (Long) in.readValue(Long.class.getClassLoader());
      // The three object lists and priceChangeRate are always created before readList fills them,
      // so after a round trip they are never null. For example, a cityList that was null when
      // written comes back as an empty ArrayList, because readList adds nothing for the null
      // marker.
      this.cityList = new ArrayList<CityListBean>();
      in.readList(this.cityList, CityListBean.class.getClassLoader());
      this.discoveryList = new ArrayList<DiscoveryListBean>();
      in.readList(this.discoveryList, DiscoveryListBean.class.getClassLoader());
      this.splashImage = new ArrayList<SplashImageBean>();
      in.readList(this.splashImage, SplashImageBean.class.getClassLoader());
      // createStringArrayList returns null when a null list was written, so these string lists can
      // still be null here; their getters hide that.
      this.indexBottom = in.createStringArrayList();
      this.iosBottom = in.createStringArrayList();
      this.memberCheckComment = in.createStringArrayList();
      this.priceChangeRate = new ArrayList<Integer>();
      // Elements come back as Integer objects because writeList tagged each value with its type.
      in.readList(this.priceChangeRate, Integer.class.getClassLoader());
      this.withdrawComment = in.createStringArrayList();
      this.butlerType = in.readInt();
      this.summerTime = in.readInt();
      this.turmsUrlV2 = in.readString();
      this.hedgingWidthdrawComment = in.createStringArrayList();
    }

    /**
     * Used by CommonBean's readParcelable to rebuild this object from its written class name.
     */
    public static final Parcelable.Creator<CommonDataBean> CREATOR = new Parcelable.Creator<CommonDataBean>() {
      @Override
      public CommonDataBean createFromParcel(Parcel source) {
        return new CommonDataBean(source);
      }

      @Override
      public CommonDataBean[] newArray(int size) {
        return new CommonDataBean[size];
      }
    };

    /**
     * Feature flags and links stored as ints and strings. bdcStatus starts at 1 while every other
     * int starts at 0, so an instance with no data reports bdcStatus 1 and zeros elsewhere.
     */
    public static class ControlBean implements Parcelable {

      private int bdcStatus = 1;
      private int bdcOnline = 0;
      private int goldShopStatus;
      private int isShareVisible;
      private int isUpdate;
      private int stopLimitStatus = 0;
      private int stopStatus;
      private int stopProfit;
      private int moreSymbols;
      private int googleShow;
      private int fbShow;
      private int chatRoomShow;
      private int integralShow;
      private int feedShow;
      private String shareUrl;
      private String androidDownload;
      private String chatOpenAreas;
      private List<String> isUpdateText;

      /**
       * Same rule as the list getters above: a fresh empty list when null, otherwise the stored
       * list itself.
       */
      public List<String> getIsUpdateText() {
        return isUpdateText == null ? new ArrayList<>() : isUpdateText;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        // Order differs from declaration order. chatOpenAreas is written here and again near the
        // end, and the Parcel constructor reads it at both positions, so both sides must be edited
        // together to keep the ints and strings aligned.
        dest.writeInt(this.goldShopStatus);
        dest.writeInt(this.isShareVisible);
        dest.writeInt(this.isUpdate);
        dest.writeInt(this.stopStatus);
        dest.writeString(this.shareUrl);
        dest.writeString(this.androidDownload);
        dest.writeString(this.chatOpenAreas);
        dest.writeStringList(this.isUpdateText);
        dest.writeInt(this.googleShow);
        dest.writeInt(this.fbShow);
        dest.writeInt(this.stopProfit);
        dest.writeInt(this.moreSymbols);
        dest.writeInt(this.feedShow);
        dest.writeInt(this.chatRoomShow);
        dest.writeInt(this.integralShow);
        dest.writeString(this.chatOpenAreas);
        // bdcStatus, bdcOnline and stopLimitStatus are written last. After unparceling, their
        // declared defaults no longer matter because the parcel supplies the values.
        dest.writeInt(this.bdcStatus);
        dest.writeInt(this.bdcOnline);
        dest.writeInt(this.stopLimitStatus);
      }

      public ControlBean() {
      }

      public String getAndroidDownload() {
        return androidDownload == null ? "" : androidDownload;
      }

      public int getBdcOnline() {
        return bdcOnline;
      }

      public int getBdcStatus() {
        return bdcStatus;
      }

      public String getChatOpenAreas() {
        return chatOpenAreas == null ? "" : chatOpenAreas;
      }

      public int getChatRoomShow() {
        return chatRoomShow;
      }

      public int getFbShow() {
        return fbShow;
      }

      public int getFeedShow() {
        return feedShow;
      }

      public int getGoldShopStatus() {
        return goldShopStatus;
      }

      public int getGoogleShow() {
        return googleShow;
      }

      public int getIntegralShow() {
        return integralShow;
      }

      public int getIsShareVisible() {
        return isShareVisible;
      }

      public int getIsUpdate() {
        return isUpdate;
      }

      public int getMoreSymbols() {
        return moreSymbols;
      }

      public String getShareUrl() {
        return shareUrl == null ? "" : shareUrl;
      }

      public int getStopLimitStatus() {
        return stopLimitStatus;
      }

      public int getStopProfit() {
        return stopProfit;
      }

      public int getStopStatus() {
        return stopStatus;
      }

      public void setAndroidDownload(String androidDownload) {
        this.androidDownload = androidDownload;
      }

      public void setBdcOnline(int bdcOnline) {
        this.bdcOnline = bdcOnline;
      }

      public void setBdcStatus(int bdcStatus) {
        this.bdcStatus = bdcStatus;
      }

      public void setChatOpenAreas(String chatOpenAreas) {
        this.chatOpenAreas = chatOpenAreas;
      }

      public void setChatRoomShow(int chatRoomShow) {
        this.chatRoomShow = chatRoomShow;
      }

      public void setFbShow(int fbShow) {
        this.fbShow = fbShow;
      }

      public void setFeedShow(int feedShow) {
        this.feedShow = feedShow;
      }

      public void setGoldShopStatus(int goldShopStatus) {
        this.goldShopStatus = goldShopStatus;
      }

      public void setGoogleShow(int googleShow) {
        this.googleShow = googleShow;
      }

      public void setIntegralShow(int integralShow) {
        this.integralShow = integralShow;
      }

      public void setIsShareVisible(int isShareVisible) {
        this.isShareVisible = isShareVisible;
      }

      public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
      }

      public void setIsUpdateText(List<String> isUpdateText) {
        this.isUpdateText = isUpdateText;
      }

      public void setMoreSymbols(int moreSymbols) {
        this.moreSymbols = moreSymbols;
      }

      public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
      }

      public void setStopLimitStatus(int stopLimitStatus) {
        this.stopLimitStatus = stopLimitStatus;
      }

      public void setStopProfit(int stopProfit) {
        this.stopProfit = stopProfit;
      }

      public void setStopStatus(int stopStatus) {
        this.stopStatus = stopStatus;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      /**
       * Field initializers run before this body, so bdcStatus is briefly 1 and then takes the
       * parcel's value. Reads mirror writeToParcel, including both chatOpenAreas positions, and
       * the later read sets the final value.
       */
      public ControlBean(Parcel in) {
        this.goldShopStatus = in.readInt();
        this.isShareVisible = in.readInt();
        this.isUpdate = in.readInt();
        this.stopStatus = in.readInt();
        this.shareUrl = in.readString();
        this.androidDownload = in.readString();
        this.chatOpenAreas = in.readString();
        this.isUpdateText = in.createStringArrayList();
        this.googleShow = in.readInt();
        this.fbShow = in.readInt();
        this.stopProfit = in.readInt();
        this.moreSymbols = in.readInt();
        this.feedShow = in.readInt();
        this.chatRoomShow = in.readInt();
        this.integralShow = in.readInt();
        this.chatOpenAreas = in.readString();
        this.bdcStatus = in.readInt();
        this.bdcOnline = in.readInt();
        this.stopLimitStatus = in.readInt();
      }

      /**
       * Lets readParcelable in CommonDataBean rebuild this block by name.
       */
      public static final Parcelable.Creator<ControlBean> CREATOR = new Parcelable.Creator<ControlBean>() {
        @Override
        public ControlBean createFromParcel(Parcel source) {
          return new ControlBean(source);
        }

        @Override
        public ControlBean[] newArray(int size) {
          return new ControlBean[size];
        }
      };
    }

    /**
     * Image URL and text pair. Both getters return an empty string for null, and the parcel holds
     * just the two strings, imgUrl first, then text.
     */
    public static class RechargeCommentBean implements Parcelable {

      private String imgUrl;
      private String text;

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.text);
      }

      public RechargeCommentBean() {
      }

      public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
      }

      public String getText() {
        return text == null ? "" : text;
      }

      public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
      }

      public void setText(String text) {
        this.text = text;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      public RechargeCommentBean(Parcel in) {
        this.imgUrl = in.readString();
        this.text = in.readString();
      }

      public static final Parcelable.Creator<RechargeCommentBean> CREATOR = new Parcelable.Creator<RechargeCommentBean>() {
        @Override
        public RechargeCommentBean createFromParcel(Parcel source) {
          return new RechargeCommentBean(source);
        }

        @Override
        public RechargeCommentBean[] newArray(int size) {
          return new RechargeCommentBean[size];
        }
      };
    }

    /**
     * Country entry with an area code, a numeric id and remarks, parcelled as string, string, int,
     * string in that order.
     */
    public static class CityListBean implements Parcelable {

      private String areaCode;
      private String country;
      private int id;
      private String remarks;

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaCode);
        dest.writeString(this.country);
        dest.writeInt(this.id);
        dest.writeString(this.remarks);
      }

      public CityListBean() {
      }

      public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
      }

      public String getCountry() {
        return country == null ? "" : country;
      }

      /**
       * Primitive id: 0 when never set, so a zero id cannot be told apart from a missing one.
       */
      public int getId() {
        return id;
      }

      public String getRemarks() {
        return remarks == null ? "" : remarks;
      }

      public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
      }

      public void setCountry(String country) {
        this.country = country;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setRemarks(String remarks) {
        this.remarks = remarks;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      public CityListBean(Parcel in) {
        this.areaCode = in.readString();
        this.country = in.readString();
        this.id = in.readInt();
        this.remarks = in.readString();
      }

      public static final Parcelable.Creator<CityListBean> CREATOR = new Parcelable.Creator<CityListBean>() {
        @Override
        public CityListBean createFromParcel(Parcel source) {
          return new CityListBean(source);
        }

        @Override
        public CityListBean[] newArray(int size) {
          return new CityListBean[size];
        }
      };
    }

    public static class DiscoveryListBean implements Parcelable {

      private String androidUrl;
      @SerializedName(value = "data_type")
      private int dataType;
      @SerializedName(value = "discover_type")
      private int discoverType;
      private String discovery;
      /**
       * Gson matches the key in the annotation, not the field name, so the field can be renamed
       * safely but changing the key string stops it from being filled.
       */
      @SerializedName(value = "img_url")
      private String imgUrl;
      @SerializedName(value = "img_url_night")
      private String imgUrlNight;
      @SerializedName(value = "label_type")
      private int labelType;
      @SerializedName(value = "link_url")
      private String linkUrl;
      private String summary;
      private int type;

      public DiscoveryListBean() {
      }

      /**
       * Unlike getDiscovery and getSummary, this getter and the imgUrl, imgUrlNight and linkUrl
       * getters return null unchanged, so callers must check before use.
       */
      public String getAndroidUrl() {
        return androidUrl;
      }

      public int getDataType() {
        return dataType;
      }

      public int getDiscoverType() {
        return discoverType;
      }

      public String getDiscovery() {
        return discovery == null ? "" : discovery;
      }

      public String getImgUrl() {
        return imgUrl;
      }

      public String getImgUrlNight() {
        return imgUrlNight;
      }

      public int getLabelType() {
        return labelType;
      }

      public String getLinkUrl() {
        return linkUrl;
      }

      public String getSummary() {
        return summary == null ? "" : summary;
      }

      public int getType() {
        return type;
      }

      public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
      }

      public void setDataType(int dataType) {
        this.dataType = dataType;
      }

      public void setDiscoverType(int discoverType) {
        this.discoverType = discoverType;
      }

      public void setDiscovery(String discovery) {
        this.discovery = discovery;
      }

      public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
      }

      public void setImgUrlNight(String imgUrlNight) {
        this.imgUrlNight = imgUrlNight;
      }

      public void setLabelType(int labelType) {
        this.labelType = labelType;
      }

      public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
      }

      public void setSummary(String summary) {
        this.summary = summary;
      }

      public void setType(int type) {
        this.type = type;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        // Ints first, then strings, in an order unrelated to declaration. The Parcel constructor
        // mirrors this exactly.
        dest.writeInt(this.dataType);
        dest.writeInt(this.type);
        dest.writeInt(this.discoverType);
        dest.writeInt(this.labelType);
        dest.writeString(this.discovery);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgUrlNight);
        dest.writeString(this.linkUrl);
        dest.writeString(this.androidUrl);
        dest.writeString(this.summary);
      }

      /**
       * Mirrors writeToParcel; null strings read back as null, and the ints default to whatever
       * was written, 0 for a bean that was never filled.
       */
      public DiscoveryListBean(Parcel in) {
        this.dataType = in.readInt();
        this.type = in.readInt();
        this.discoverType = in.readInt();
        this.labelType = in.readInt();
        this.discovery = in.readString();
        this.imgUrl = in.readString();
        this.imgUrlNight = in.readString();
        this.linkUrl = in.readString();
        this.androidUrl = in.readString();
        this.summary = in.readString();
      }

      /**
       * readList in CommonDataBean reaches this field through the class loader it passes, once
       * writeList has tagged each element as a Parcelable with its class name.
       */
      public static final Parcelable.Creator<DiscoveryListBean> CREATOR = new Parcelable.Creator<DiscoveryListBean>() {
        @Override
        public DiscoveryListBean createFromParcel(Parcel source) {
          return new DiscoveryListBean(source);
        }

        @Override
        public DiscoveryListBean[] newArray(int size) {
          return new DiscoveryListBean[size];
        }
      };
    }
  }
}

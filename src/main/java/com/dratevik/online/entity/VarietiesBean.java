/*
 * Holds a list of tradable symbols, each with its own trading terms, together with a status and a
 * timestamp. Each symbol entry gives its values through getters that mostly replace null with a
 * fixed default. It also passes its values to the socket library through VarietyInterface, and it
 * can be written to and read from an Android Parcel. Trading-time checks use time ranges that are
 * built lazily from tradingTime and then searched by TradingTimeUtil. The stop-loss and
 * take-profit option getters fall back to per-symbol defaults from GlobalDataHelper when the
 * server gave none.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.TradingTimeUtil;
import com.lib.framework.extra.value.NumberConvertKt;
import com.lib.socket.bean.other.VarietyInterface;

import java.util.ArrayList;
import java.util.List;

public class VarietiesBean {

    private int status;
    private String timestamp;
    private List<SymbolListBean> symbolList;

    /**
     * Never returns null: when no list was set, it gives a new empty list that is not stored, so
     * items added to that result are lost.
     */
    public List<SymbolListBean> getSymbolList() {
        return symbolList == null ? new ArrayList<>() : symbolList;
    }

    public int getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbolList(List<SymbolListBean> symbolList) {
        this.symbolList = symbolList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * One symbol's trading terms; every field except tradingTimeStamps goes through the parcel,
     * and the string getters mostly map null to a fixed default, such as "" for names, "--" for b
     * and percentage, "0" for contractUnit and "2" for digits, while iconUrl, nameExplan and
     * symbolsNewsName are returned as stored and may be null.
     */
    public static class SymbolListBean implements Parcelable, VarietyInterface {

        private String marginScale;//保证金比例
        private long t;
        private double commission;//手续费
        private int isDemo;
        //是否模拟
        private int overnightFee;//隔夜费
        private String digits;//小数位数
        private String nameExplan;
        private String iconUrl;//icon图标
        private String symbolName;
        private String color;//颜色
        private String percentage;

        private String a;//辅助文本A
        private String b;//辅助文本B

        private String contractName;//合约名称
        private String contractUnit;//每手合约大小
        private String name;//币种名
        private int isLive;

        private List<String> addition;//添加
        private int id;
        private int recommend;//推荐
        private int status;
        private double formulaRatio;
        private int formulaTickReverse;
        private int formula;
        /**
         * Nested string lists that TradingTimeUtil.buildTimeRanges turns into tradingTimeStamps;
         * the format of the inner lists is decided by that utility.
         */
        private List<List<String>> tradingTime;//开盘时间
        private String formulaTick;
        private List<String> comment;//品种小贴士
        /**
         * Kept as strings; getDoubleVolumes converts them to numbers on each call.
         */
        private List<String> volumes;
        /**
         * Cache of ranges derived from tradingTime, filled on the first getTradingTimeStamps call;
         * it is never written to a parcel and readFromParcel clears it.
         */
        private ArrayList<TimeRange> tradingTimeStamps;
        private List<String> additionDemo;//添加
        private int categoryId;
        private int count;
        private List<Double> slOptions;// 	止损下拉栏数据
        private List<Double> tpOptions;
        private String symbolsNewsName;
        private int spread;//浮动点差
        private int spreadDigits;//浮动点差小数点

        /**
         * Like the other list getters here, a null field gives a new empty list that is not
         * stored, so changes to the result only reach the bean when the field was already set.
         */
        public List<String> getAdditionDemo() {
            return additionDemo == null ? new ArrayList<>() : additionDemo;
        }

        public List<String> getAddition() {
            return addition == null ? new ArrayList<>() : addition;
        }


        public List<String> getComment() {
            return comment == null ? new ArrayList<>() : comment;
        }

        /**
         * Builds a new list on each call, converting every volume string with 0.0 passed as the
         * fallback to parseDoubleOrDefault; the result keeps the order and count of volumes, and a
         * null volumes list gives an empty result.
         */
        public ArrayList<Double> getDoubleVolumes() {
            ArrayList<Double> doubleList = new ArrayList<>();
            if (volumes == null) {
                return doubleList;
            } else {
                for (String string : volumes) {
                    doubleList.add(NumberConvertKt.parseDoubleOrDefault(string, 0.0));
                }
                return doubleList;
            }
        }

        public List<Double> getSlOptions() {
            return slOptions == null ? new ArrayList<>() : slOptions;
        }

        //为空时使用该品种的默认止损选项
        public List<Double> getSlOptionsDoubleCheck() {
            // Unlike getSlOptions, this stores an empty list in the field when it was null, then
            // treats null and empty alike by returning GlobalDataHelper's defaults for symbolName;
            // a non-empty list is returned as the bean's own list, not as a copy.
            if (slOptions == null) {
                slOptions = new ArrayList<>();
            }
            if (slOptions.isEmpty()) {
                return GlobalDataHelper.getDefaultSlOptions(this.symbolName);
            }
            return slOptions;
        }

        public List<Double> getTpOptions() {
            return tpOptions == null ? new ArrayList<>() : tpOptions;

        }

        //为空时使用该品种的默认止盈选项
        public List<Double> getTpOptionsDoubleCheck() {
            // Same rule as getSlOptionsDoubleCheck, with the take-profit defaults instead.
            if (tpOptions == null) {
                tpOptions = new ArrayList<>();
            }
            if (tpOptions.isEmpty()) {
                return GlobalDataHelper.getDefaultTpOptions(this.symbolName);
            }
            return tpOptions;
        }

        public List<List<String>> getTradingTime() {
            return tradingTime == null ? new ArrayList<>() : tradingTime;
        }

        /**
         * 开盘时间戳
         */
        public ArrayList<TimeRange> getTradingTimeStamps() {
            // Built only once from tradingTime; a later setTradingTime call does not reset this
            // cache, and only readFromParcel does.
            if (tradingTimeStamps == null) {
                tradingTimeStamps = (TradingTimeUtil.buildTimeRanges(tradingTime));
            }
            return tradingTimeStamps;
        }

        public List<String> getVolumes() {
            return volumes == null ? new ArrayList<>() : volumes;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setT(long t) {
            this.t = t;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }


        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setContractUnit(String contractUnit) {
            this.contractUnit = contractUnit;
        }

        public void setDigits(String digits) {
            this.digits = digits;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDemo(int isDemo) {
            this.isDemo = isDemo;
        }

        public void setMarginScale(String marginScale) {
            this.marginScale = marginScale;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSymbolName(String symbolName) {
            this.symbolName = symbolName;
        }

        public void setAddition(List<String> addition) {
            this.addition = addition;
        }

        public void setAdditionDemo(List<String> additionDemo) {
            this.additionDemo = additionDemo;
        }

        public void setComment(List<String> comment) {
            this.comment = comment;
        }

        public void setSlOptions(List<Double> slOptions) {
            this.slOptions = slOptions;
        }

        public void setTpOptions(List<Double> tpOptions) {
            this.tpOptions = tpOptions;
        }

        public void setTradingTime(List<List<String>> tradingTime) {
            this.tradingTime = tradingTime;
        }

        public void setVolumes(List<String> volumes) {
            this.volumes = volumes;
        }

        public void setA(String a) {
            this.a = a;
        }

        public void setB(String b) {
            this.b = b;
        }

        public void setIsLive(int isLive) {
            this.isLive = isLive;
        }

        public void setOvernightFee(int overnightFee) {
            this.overnightFee = overnightFee;
        }

        public void setFormula(int formula) {
            this.formula = formula;
        }

        public void setFormulaRatio(double formulaRatio) {
            this.formulaRatio = formulaRatio;
        }

        public void setFormulaTick(String formulaTick) {
            this.formulaTick = formulaTick;
        }

        public void setFormulaTickReverse(int formulaTickReverse) {
            this.formulaTickReverse = formulaTickReverse;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setNameExplan(String nameExplan) {
            this.nameExplan = nameExplan;
        }

        public void setSymbolsNewsName(String symbolsNewsName) {
            this.symbolsNewsName = symbolsNewsName;
        }

        /**
         * 判断是否是交易时间
         */
        public boolean isDealTime(Long nowMillisTimeStamp) {
            // Uses getTradingTimeStamps rather than the field, so the first check also builds the
            // ranges before TradingTimeUtil searches them.
            boolean isTrading = TradingTimeUtil.isInTradingTime(getTradingTimeStamps(), nowMillisTimeStamp);
            return isTrading;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }


        public String getA() {
            return a == null ? "" : a;
        }

        public String getB() {
            // A null value shows as "--" rather than as an empty string, the same as
            // getPercentage.
            return b == null ? "--" : b;
        }


        public int getCategoryId() {
            return categoryId;
        }

        public String getColor() {
            return color == null ? "" : color;
        }

        public double getCommission() {
            return commission;
        }

        public String getContractName() {
            return contractName == null ? "" : contractName;
        }

        public String getContractUnit() {
            // A null contract size reads as "0", which is what getSocketContractUnit passes on.
            return contractUnit == null ? "0" : contractUnit;
        }

        public int getCount() {
            return count;
        }

        public String getDigits() {
            // A null value reads as "2", so getSocketFixed also gets 2 for an unset field.
            return digits == null ? "2" : digits;
        }

        public int getFormula() {
            return formula;
        }

        public double getFormulaRatio() {
            return formulaRatio;
        }

        public String getFormulaTick() {
            return formulaTick == null ? "" : formulaTick;
        }

        public int getFormulaTickReverse() {
            return formulaTickReverse;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        @Override
        @Nullable
        public String getSocketCommission() {
            // Formatted with String.valueOf, so a commission of 5 is sent as "5.0".
            return String.valueOf(this.getCommission());
        }

        @Override
        @Nullable
        public String getSocketContractUnit() {
            return this.getContractUnit();
        }

        @Override
        @Nullable
        public Integer getSocketFixed() {
            // Parses the digits string with 2 passed as the fallback; for example, digits "3"
            // gives 3, and an unset field first reads as "2" and so gives 2.
            return NumberConvertKt.parseIntOrDefault(this.getDigits(), 2);
        }

        @Override
        @Nullable
        public Integer getSocketFormula() {
            // The value is boxed from a primitive field, so this and the other numeric socket
            // getters never return null.
            return this.getFormula();
        }

        @Override
        @Nullable
        public Double getSocketFormulaRatio() {
            return this.getFormulaRatio();
        }

        @Override
        @Nullable
        public String getSocketFormulaTick() {
            return this.getFormulaTick();
        }

        @Override
        @Nullable
        public Integer getSocketFormulaTickReverse() {
            return this.getFormulaTickReverse();
        }

        @NonNull
        @Override
        public String getSocketSymbolName() {
            // Goes through getSymbolName, so a missing name is sent as the empty string and the
            // @NonNull result holds.
            return this.getSymbolName();
        }

        public int getId() {
            return id;
        }

        public int getIsDemo() {
            return isDemo;
        }

        public int getIsLive() {
            return isLive;
        }

        public String getInternationalizedSymbolName() {
            // Looks up a display name through GlobalDataHelper, using the null-safe symbol name as
            // the key.
            return GlobalDataHelper.getSymbolNameOr(getSymbolName());
        }

        public String getMarginScale() {
            return marginScale == null ? "" : marginScale;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNameExplan() {
            return nameExplan;
        }


        public Long getNextOpenTime(Long nowMillisTimeStamp) {
            // Asks TradingTimeUtil for the start of the next range after the given time within the
            // cached ranges; what comes back when no range follows is decided by that utility.
            return TradingTimeUtil.findNextRangeStart(getTradingTimeStamps(), nowMillisTimeStamp);
        }

        public int getOvernightFee() {
            return overnightFee;
        }

        public String getPercentage() {
            return percentage == null ? "--" : percentage;
        }

        public int getRecommend() {
            return recommend;
        }

        public int getSpread() {
            return spread;
        }

        public int getSpreadDigits() {
            return spreadDigits;
        }

        public int getStatus() {
            return status;
        }

        public String getSymbolName() {
            return symbolName == null ? "" : symbolName;
        }

        public String getSymbolsNewsName() {
            return symbolsNewsName;
        }

        public long getT() {
            return t;
        }

        public void setSpread(int spread) {
            this.spread = spread;
        }

        public void setSpreadDigits(int spreadDigits) {
            this.spreadDigits = spreadDigits;
        }

        /**
         * Writes every field except the cached tradingTimeStamps; readFromParcel and the Parcel
         * constructor read in exactly this order, so adding, removing or moving a field here
         * requires the same change in all three places, or every later value is read into the
         * wrong field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.color);
            dest.writeString(this.iconUrl);
            dest.writeDouble(this.commission);
            dest.writeString(this.contractName);
            dest.writeString(this.contractUnit);
            dest.writeString(this.digits);
            dest.writeInt(this.id);
            dest.writeInt(this.isDemo);
            dest.writeInt(this.isLive);
            dest.writeString(this.marginScale);
            dest.writeString(this.name);
            dest.writeInt(this.overnightFee);
            dest.writeInt(this.recommend);
            dest.writeInt(this.status);
            dest.writeString(this.symbolName);
            dest.writeStringList(this.addition);
            dest.writeStringList(this.additionDemo);
            dest.writeStringList(this.comment);
            // tradingTime is a list of lists, so it is written with writeList, and both readers
            // restore it with readList into a new list.
            dest.writeList(this.tradingTime);
            dest.writeStringList(this.volumes);
            dest.writeString(this.a);
            dest.writeString(this.b);
            dest.writeString(this.percentage);
            dest.writeLong(this.t);
            dest.writeInt(this.formula);
            dest.writeDouble(this.formulaRatio);
            dest.writeString(this.formulaTick);
            dest.writeInt(this.formulaTickReverse);
            dest.writeInt(this.categoryId);
            dest.writeInt(this.count);
            dest.writeString(this.nameExplan);
            dest.writeString(this.symbolsNewsName);
            // The option lists go through writeList, so each Double is written with its type tag
            // and read back with readList.
            dest.writeList(this.slOptions);
            dest.writeList(this.tpOptions);
            dest.writeInt(this.spread);
            dest.writeInt(this.spreadDigits);
        }

        /**
         * Refills an existing object from a parcel, in the same order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.color = source.readString();
            this.iconUrl = source.readString();
            this.commission = source.readDouble();
            this.contractName = source.readString();
            this.contractUnit = source.readString();
            this.digits = source.readString();
            this.id = source.readInt();
            this.isDemo = source.readInt();
            this.isLive = source.readInt();
            this.marginScale = source.readString();
            this.name = source.readString();
            this.overnightFee = source.readInt();
            this.recommend = source.readInt();
            this.status = source.readInt();
            this.symbolName = source.readString();
            this.addition = source.createStringArrayList();
            this.additionDemo = source.createStringArrayList();
            this.comment = source.createStringArrayList();
            // Clears the cached ranges so that getTradingTimeStamps rebuilds them from the
            // tradingTime read next, instead of keeping ranges built for the old values.
            this.tradingTimeStamps = null;
            // readList adds to the list it is given, so a new list is needed to keep earlier
            // contents from mixing with the values just read.
            this.tradingTime = new ArrayList<List<String>>();
            source.readList(this.tradingTime, Parcelable.class.getClassLoader());
            this.volumes = source.createStringArrayList();
            this.a = source.readString();
            this.b = source.readString();
            this.percentage = source.readString();
            this.t = source.readLong();
            this.formula = source.readInt();
            this.formulaRatio = source.readDouble();
            this.formulaTick = source.readString();
            this.formulaTickReverse = source.readInt();
            this.categoryId = source.readInt();
            this.count = source.readInt();
            this.nameExplan = source.readString();
            this.symbolsNewsName = source.readString();
            this.slOptions = new ArrayList<Double>();
            source.readList(this.slOptions, Double.class.getClassLoader());
            this.tpOptions = new ArrayList<Double>();
            source.readList(this.tpOptions, Double.class.getClassLoader());
            this.spread = source.readInt();
            this.spreadDigits = source.readInt();
        }

        /**
         * Leaves every field at its Java default, so the getters supply their fallbacks until
         * setters or parcel reads fill the fields.
         */
        public SymbolListBean() {
        }

        /**
         * Same read sequence as readFromParcel; tradingTimeStamps starts out null here and is
         * built on first use.
         */
        public SymbolListBean(Parcel in) {
            this.color = in.readString();
            this.iconUrl = in.readString();
            this.commission = in.readDouble();
            this.contractName = in.readString();
            this.contractUnit = in.readString();
            this.digits = in.readString();
            this.id = in.readInt();
            this.isDemo = in.readInt();
            this.isLive = in.readInt();
            this.marginScale = in.readString();
            this.name = in.readString();
            this.overnightFee = in.readInt();
            this.recommend = in.readInt();
            this.status = in.readInt();
            this.symbolName = in.readString();
            this.addition = in.createStringArrayList();
            this.additionDemo = in.createStringArrayList();
            this.comment = in.createStringArrayList();
            this.tradingTime = new ArrayList<List<String>>();
            in.readList(this.tradingTime, Parcelable.class.getClassLoader());
            this.volumes = in.createStringArrayList();
            this.a = in.readString();
            this.b = in.readString();
            this.percentage = in.readString();
            this.t = in.readLong();
            this.formula = in.readInt();
            this.formulaRatio = in.readDouble();
            this.formulaTick = in.readString();
            this.formulaTickReverse = in.readInt();
            this.categoryId = in.readInt();
            this.count = in.readInt();
            this.nameExplan = in.readString();
            this.symbolsNewsName = in.readString();
            this.slOptions = new ArrayList<Double>();
            in.readList(this.slOptions, Double.class.getClassLoader());
            this.tpOptions = new ArrayList<Double>();
            in.readList(this.tpOptions, Double.class.getClassLoader());
            this.spread = in.readInt();
            this.spreadDigits = in.readInt();
        }

        /**
         * Required by Parcelable: createFromParcel builds an instance through the Parcel
         * constructor, and newArray allocates a typed array.
         */
        public static final Parcelable.Creator<SymbolListBean> CREATOR = new Parcelable.Creator<SymbolListBean>() {
            @Override
            public SymbolListBean createFromParcel(Parcel source) {
                return new SymbolListBean(source);
            }

            @Override
            public SymbolListBean[] newArray(int size) {
                return new SymbolListBean[size];
            }
        };
    }

}

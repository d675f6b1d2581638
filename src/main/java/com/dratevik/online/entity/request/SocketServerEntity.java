/*
 * Carries the socket addresses and answers the socket library's lookups. server and backupServer
 * pick the real Line for SocketType.REAL and the demo Line for any other type, while marketServer
 * and marketBackupServer use the market Line. Each Line then picks the address for the server
 * flavour: MT4 and ARENA are matched by name, and every other flavour falls back to mt5. A missing
 * Line yields null rather than an error. Both classes are Parcelable, and each reads its fields
 * back in the order it wrote them.
 */
package com.dratevik.online.entity.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.lib.socket.base.ServerType;
import com.lib.socket.base.SocketType;
import com.lib.socket.bean.other.SocketServerInterface;

/**
 * Socket addresses from the common data (`socketServer`): for the market, live and demo sockets, a main and a
 * backup address per server flavour. Handed to the socket library as its SocketServerInterface.
 */
public class SocketServerEntity implements Parcelable, SocketServerInterface {

    /** One socket's addresses, per server flavour. */
    public static class Line implements Parcelable {
        public String mt4;
        public String mt5;
        public String arena;
        public String mt4Backup;
        public String mt5Backup;
        public String arenaBackup;

        public Line() {
        }

        /**
         * Reads the six strings in the same order writeToParcel writes them; changing either order
         * would put addresses under the wrong flavour.
         */
        protected Line(Parcel in) {
            mt4 = in.readString();
            mt5 = in.readString();
            arena = in.readString();
            mt4Backup = in.readString();
            mt5Backup = in.readString();
            arenaBackup = in.readString();
        }

        String main(ServerType serverType) {
            // For example, MT4 gives mt4, ARENA gives arena, and MT5 or any other value, null
            // included, gives mt5.
            return serverType == ServerType.MT4 ? mt4 : serverType == ServerType.ARENA ? arena : mt5;
        }

        String backup(ServerType serverType) {
            return serverType == ServerType.MT4 ? mt4Backup : serverType == ServerType.ARENA ? arenaBackup : mt5Backup;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mt4);
            dest.writeString(mt5);
            dest.writeString(arena);
            dest.writeString(mt4Backup);
            dest.writeString(mt5Backup);
            dest.writeString(arenaBackup);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Line> CREATOR = new Creator<Line>() {
            @Override
            public Line createFromParcel(Parcel in) {
                return new Line(in);
            }

            @Override
            public Line[] newArray(int size) {
                return new Line[size];
            }
        };
    }

    private Line market;
    private Line real;
    private Line demo;

    public SocketServerEntity() {
    }

    protected SocketServerEntity(Parcel in) {
        // Reads market, real and demo in the order writeToParcel writes them, each with Line's
        // class loader so the nested Parcelable can be created. A Line written as null comes back
        // as null.
        market = in.readParcelable(Line.class.getClassLoader());
        real = in.readParcelable(Line.class.getClassLoader());
        demo = in.readParcelable(Line.class.getClassLoader());
    }

    public Line getMarket() {
        return market;
    }

    public void setMarket(Line market) {
        this.market = market;
    }

    public Line getReal() {
        return real;
    }

    public void setReal(Line real) {
        this.real = real;
    }

    public Line getDemo() {
        return demo;
    }

    public void setDemo(Line demo) {
        this.demo = demo;
    }

    private Line line(SocketType type) {
        // Any type other than REAL, null included, selects the demo line.
        return type == SocketType.REAL ? real : demo;
    }

    @Override
    public String server(ServerType serverType, SocketType type) {
        Line line = line(type);
        // Returns null when that line is absent. A Line that exists can still give null when its
        // field for the flavour is unset.
        return line == null ? null : line.main(serverType);
    }

    @Override
    public String backupServer(ServerType serverType, SocketType type) {
        Line line = line(type);
        return line == null ? null : line.backup(serverType);
    }

    @Override
    public String marketServer(ServerType serverType) {
        // The market line is split only by flavour, not by socket type.
        return market == null ? null : market.main(serverType);
    }

    @Override
    public String marketBackupServer(ServerType serverType) {
        return market == null ? null : market.backup(serverType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(market, flags);
        dest.writeParcelable(real, flags);
        dest.writeParcelable(demo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SocketServerEntity> CREATOR = new Creator<SocketServerEntity>() {
        @Override
        public SocketServerEntity createFromParcel(Parcel in) {
            return new SocketServerEntity(in);
        }

        @Override
        public SocketServerEntity[] newArray(int size) {
            return new SocketServerEntity[size];
        }
    };
}

/*
 * Model for a prayer-schedule response: a province, a city and a year, then a list of blocks, each
 * holding a month and its daily Schedule entries, with each time stored as a Timez hour and
 * minute. With no name annotations, a binder such as Gson matches JSON keys to the short field
 * names (as, mg, dt and so on); the getters give them readable names.
 */
package id.co.elrodor.khi.kompilasihukumislam.service;

import java.io.Serializable;
import java.util.ArrayList;

public class ResJadwalShalat implements Serializable {
    ArrayList<Block> block;
    String province;
    String city;
    int year;


    public ArrayList<Block> getBlock() {
        return block;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public int getYear() {
        return year;
    }


    public class Block implements Serializable {
        ArrayList<Schedule> schedule;
        int month;

        public ArrayList<Schedule> getSchedule() {
            return schedule;
        }
    }

    public class Schedule implements Serializable {

       Timez as;
       Timez is;
        Timez mg;
        Timez rs;
       int dt;
        Timez sb;
        Timez zh;

       public Timez getAshar() {
            return as;
       }


       public int getDate() {
            return dt;
       }

       public Timez getIsya() {
            return is;
       }

       public Timez getMaghrib() {
            return mg;
       }

       public Timez getSubuh() {
            return sb;
       }

       public Timez getTerbit() {
            return rs;
       }

       public Timez getZuhur() {
            return zh;
       }

     Timez dh;
     Timez im;
    }

    /**
     * If read by Gson, a missing h or m key leaves that int at 0, so an absent time reads as
     * 00:00.
     */
    public class Timez implements Serializable {
        int h;
        int m;

        public int getHour(){
            return this.h;
        }

        public int getMinute(){
            return this.m;
        }
    }
}

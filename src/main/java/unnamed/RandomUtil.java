/*
 * Supplies random grid cells for food placement and a fixed-width time stamp that prefixes each
 * stored score.
 */
package unnamed;

import java.util.Calendar;
import java.util.Random;

public final class RandomUtil
{
private static Random random=new Random();

public static int randomInt(int num)
{
    // Returns a value from 0 to num-1; num must be positive.
    return random.nextInt(num);
}

/**
 * formats the current time
 */
public static String timestamp()
{
    Calendar timestamp=Calendar.getInstance();
    // Calendar months start at 0, hence the +1. The zero padding keeps the stamp at 16 characters
    // for a four-digit year.
    int month=timestamp.get(Calendar.MONTH)+1;
    String m=month<10?"0"+month:String.valueOf(month);

    int day=timestamp.get(Calendar.DAY_OF_MONTH);
    String d=day<10?"0"+day:String.valueOf(day);

    int hour=timestamp.get(Calendar.HOUR_OF_DAY);
    String h=hour<10?"0"+hour:String.valueOf(hour);

    int minute=timestamp.get(Calendar.MINUTE);
    String mi=minute<10?"0"+minute:String.valueOf(minute);

    return timestamp.get(Calendar.YEAR)+"."+m+"."+d+" "+h+":"+mi;
}


}

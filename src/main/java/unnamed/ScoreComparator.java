/*
 * Orders score records, highest score first, by the number after the 16-character time stamp.
 */
package unnamed;

import javax.microedition.rms.RecordComparator;

final class ScoreComparator implements RecordComparator
{
public final int compare(byte[] rec1,byte[] rec2)
{
    String str1=null,str2=null;
    int score1=0,score2=0,result;
    try
    {
        str1=new String(rec1);
        str2=new String(rec2);
        score1=Integer.parseInt(str1.substring(16));//parse the score to integer
        score2=Integer.parseInt(str2.substring(16));
    }
    catch(Exception e)
    {
        e.printStackTrace();
        return 0;
    }
    if((result=(score1-score2))==0)
        return 0;
    // For example, scores 15 and 30 give -15, so 1 (follows) is returned and 30 is listed first.
    // Records that cannot be parsed count as equal.
    return result<0?1:-1;//sort scores in descending order
}
}

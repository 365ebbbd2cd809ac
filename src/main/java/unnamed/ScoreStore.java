/*
 * Keeps the top ten game results in one shared RecordStore. Each record is the text of a
 * 16-character time stamp followed by the score, so every method finds the score with
 * substring(16). open must run before addScore or close, since both use the store field it sets;
 * loadScores reopens the store by name and replaces that field. addScore adds freely below ten
 * records and otherwise replaces the lowest score.
 */
package unnamed;

import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;
import javax.microedition.rms.RecordStoreNotOpenException;

/**
 * class ScoreStore handles everything about the record store
 * to open and close the record store
 * add a score
 * load highest score
 * 
 */
public final class ScoreStore
{
    private static RecordStore store=null;
    public static RecordStore open(String storeName,boolean create)
    {
        // Names longer than 32 characters, the record store limit, are refused up front. Any
        // failure returns null and leaves the field unchanged.
        if(storeName.length()>32)
            return null;
        try
        {
            store=RecordStore.openRecordStore(storeName,true);
        }
        catch(RecordStoreFullException e)
        {
            e.printStackTrace();
            return null;
        }
        catch(RecordStoreNotFoundException e)
        {
            e.printStackTrace();
            return null;
        }
        catch(RecordStoreException e)
        {
            e.printStackTrace();
            return null;
        }
        return store;
    }

    public static void close()
    {
        try
        {
            store.closeRecordStore();
        }
        catch(RecordStoreNotOpenException e)
        {
            e.printStackTrace();
        }
        catch(RecordStoreException e)
        {
            e.printStackTrace();
        }
    }

    public static boolean addScore(String result)//stores scores in byte array
    {
        try
        {
            byte[] record=result.getBytes();
            // Below ten records every result is kept, so the list fills before any comparison.
            if(store.getNumRecords()<10)
            {
                store.addRecord(record,0,record.length);
                return true;
            }

            // Scans the records for the lowest score and its record id; the first record seeds
            // min.
            int min=0,cur=0,newScore=Integer.parseInt(result.substring(16),10);
            int recordId=-1;
            boolean first=true;
            RecordEnumeration re=store.enumerateRecords(null,null,false);
            while(re.hasNextElement())
            {
                int id=re.nextRecordId();
                String str=new String(store.getRecord(id));
                cur=Integer.parseInt(str.substring(16));
                //finding out min score
                if(first)
                {
                    min=cur;
                    recordId=id;
                    first=false;
                }
                if(cur<min)
                {
                    System.out.println("fire");
                    min=cur;
                    recordId=id;
                }

            }
            System.out.println("minScore = "+min);
            // Only a strictly higher score replaces the lowest: with a minimum of 20, a new 20 is
            // rejected and a 25 replaces it. Adding before deleting means a failed add does not
            // lose the old record.
            if(newScore>min)
            {
                store.addRecord(record,0,record.length);
                store.deleteRecord(recordId);
                return true;
            }
            else
            {
                return false;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return false;
        }

    }
    
    /**
     * load the scores from the named storage into string item array object, highest score first
     */
    public static StringItem[] loadScores(String storageName)//load scores from list
    {
     try
     {
         store=RecordStore.openRecordStore(storageName,true);
         RecordEnumeration re=store.enumerateRecords(null,new ScoreComparator(),false);
         StringItem[] items=new StringItem[store.getNumRecords()];
         String name,score;
         int k=0;
         while(re.hasNextElement())
         {
             int id=re.nextRecordId();
             String rec=new String(store.getRecord(id));
             score=rec.substring(16);
             // The name column skips the first two year digits, so it shows the stamp from the
             // short year onward. The label is the rank, counting from 1.
             name=rec.substring(2,16);
             items[k]=new StringItem((k+1)+"",score+"  "+name);
             k++;
         }
         return items;
     }
     catch(Exception e)
     {
         e.printStackTrace();
     }
        // Null is returned when opening or reading the store fails.
        return null;
    }
}

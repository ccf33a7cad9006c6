/*
 * Queues audit entries and writes them to vbBillingActivity on a background thread. getInstance
 * lazily creates one instance, whose constructor starts the thread. The addBillingActivityLog
 * overloads build a DTO, offer it to the queue and return without touching the database. run takes
 * one entry at a time and inserts it as a batch with one row per description; a failed insert is
 * logged, the entry is dropped and the loop goes on.
 */
package billingactivity;

import com.reve.db.manager.DatabaseManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillingActivityManager extends Thread{

    static Logger logger = LoggerFactory.getLogger(BillingActivityManager.class.getName());

    /**
     * Unbounded, so offer never blocks or rejects, and entries pile up in memory if writing falls
     * behind.
     */
    LinkedBlockingQueue<BillingActivityDTO> activityDTOS;
    private static BillingActivityManager billingActivityManager;
    /**
     * Written only by run, which sets it to true, so the loop lasts for the thread's lifetime.
     */
    boolean running=false;

    private BillingActivityManager() {
        activityDTOS = new LinkedBlockingQueue<BillingActivityDTO>();
        // Starting the thread in the constructor means the consumer is already running before
        // getInstance returns.
        start();
    }

    public static BillingActivityManager getInstance() {
        if (billingActivityManager == null) {
            createBillingActivityManager();
        }
        return billingActivityManager;
    }

    private static synchronized void createBillingActivityManager() {
        if (billingActivityManager == null) {
            billingActivityManager = new BillingActivityManager();
        }
    }

    @Override
    public void run(){
        running=true;
        while (running){
            try{
                // take blocks until an entry arrives; an interrupt lands in the generic catch, and
                // the loop waits again.
                BillingActivityDTO dto = activityDTOS.take();
                addActivityLogTODB(dto);
            }catch (Exception ee){
                logger.error("Exception at inserting activity log in db ,",ee);
            }
        }

    }

    public void addBillingActivityLog(String action, int moduleID, String moduleKeyValue, String user, long date,String desc){
        // Passes a null IP to the seven-argument String overload, so the entry becomes a single
        // row.
        addBillingActivityLog(action, moduleID, moduleKeyValue, user, date,desc,null);
    }
    /**
     * Stores the caller's list as is: a list of x and y yields two rows with the same action,
     * module, key, user, date and IP.
     */
    public void addBillingActivityLog(String action, int moduleID, String moduleKeyValue, String user, long date,ArrayList<String> descList,String IP){
        BillingActivityDTO dto = new BillingActivityDTO();
        dto.setBillingActivityAction(action);
        dto.setBillingActivityModuleID(moduleID);
        dto.setBillingActivityModuleKeyValue(moduleKeyValue);
        dto.setBillingActivityUser(user);
        dto.setBillingActivityDate(date);
        dto.setActivityDesList(descList);
        dto.m_billingActivityFromIP =IP;
        activityDTOS.offer(dto);
    }
    private void addActivityLogTODB(BillingActivityDTO dto) throws Exception{
        String sql = "insert into vbBillingActivity(blActivityAction,"
                + "blActivityModuleID,blActivityModuleKeyValue,"
                + "blActivityUser,blActivityDate,blActivityDesc,blLoginIP) values(?,?,?,?,?,?,?) ";

        Connection cn =null;
        try{
            cn = DatabaseManager.getInstance().getConnection();
            PreparedStatement ps = cn.prepareStatement(sql);
            // index restarts at 0 for each description, so parameters 1 to 7 are bound again
            // before each addBatch.
            for(String s:dto.getActivityDesList()){
                int index=0;
                ps.setString(++index, dto.getBillingActivityAction());
                ps.setInt(++index,dto.getBillingActivityModuleID());
                ps.setString(++index,dto.getBillingActivityModuleKeyID());
                ps.setString(++index, dto.getBillingActivityUser());
                ps.setLong(++index, dto.getBillingActivityDate());
                ps.setString(++index,s);
                ps.setString(++index, dto.m_billingActivityFromIP);
                ps.addBatch();
            }
            // Sends every queued row in one call; with an empty description list the batch is
            // empty.
            ps.executeBatch();
            ps.close();

        }catch(Exception ex){
            // Only the message is logged here; the rethrow lets run log the full stack trace as
            // well.
            logger.error(ex.getMessage());
            throw ex;
        }
        finally{
            // The connection goes back through freeConnection whether the insert succeeds or
            // throws.
            if(cn!=null) DatabaseManager.getInstance().freeConnection(cn);
        }
    }

    /**
     * Wraps the single description in a one-element list, so exactly one row is written.
     */
    public void addBillingActivityLog(String action, int moduleID, String moduleKeyValue, String user, long date, String desc, String IP) {
        BillingActivityDTO dto = new BillingActivityDTO();
        dto.setBillingActivityAction(action);
        dto.setBillingActivityModuleID(moduleID);
        dto.setBillingActivityModuleKeyValue(moduleKeyValue);
        dto.setBillingActivityUser(user);
        dto.setBillingActivityDate(date);
        ArrayList<String> list = new ArrayList<>();
        list.add(desc);
        dto.setActivityDesList(list);
        dto.m_billingActivityFromIP = IP;
        activityDTOS.offer(dto);
    }
}

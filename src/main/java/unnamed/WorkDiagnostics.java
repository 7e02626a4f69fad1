/*
 * Formats a tab-separated text report with one row per work spec in the given list, giving its id,
 * class name, job id, state, unique names and tags. Job ids come from systemJobInfoConverter.K,
 * unique names from a query on the workname table in the database that schedulers holds, and tags
 * from trackers.I; rows are comma-joined where a column holds several values.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class WorkDiagnostics {

    public static final String TAG = j77.i("DiagnosticsWrkr");

    public static final String formatWorkInfos(hyc schedulers, pyc trackers, elb systemJobInfoConverter, ArrayList instrumentations) {
        StringBuilder sb = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator it = instrumentations.iterator();
        while (it.hasNext()) {
            myc workSpec = (myc) it.next();
            zxc id = t4a.g(workSpec);
            String workSpecId = workSpec.a;
            alb systemIdInfo = systemJobInfoConverter.K(id);
            // A spec with no job info shows "null" in that column, because string concatenation
            // prints a null Integer that way.
            Integer jobId = systemIdInfo != null ? Integer.valueOf(systemIdInfo.c) : null;
            l7a database = (WorkDatabase_Impl) schedulers.b;
            u7a query = u7a.a(1, "SELECT name FROM workname WHERE work_spec_id=?");
            // A null id is bound as SQL NULL through h(1); under SQL comparison rules this matches
            // no row, so the name list stays empty.
            if (workSpecId == null) {
                query.h(1);
            } else {
                query.n(1, workSpecId);
            }
            database.b();
            Cursor cursor = m7a.a0(database, query);
            ArrayList names;
            try {
                names = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    names.add(cursor.isNull(0) ? null : cursor.getString(0));
                }
            } finally {
                // The cursor is closed and query.g() is called even when reading fails.
                cursor.close();
                query.g();
            }
            String uniqueNames = ListUtils.E0(names, ",", null, null, null, 62);
            String tags = ListUtils.E0(trackers.I(workSpecId), ",", null, null, null, 62);
            sb.append("\n" + workSpecId + "\t " + workSpec.c + "\t " + jobId + "\t " + workSpec.b.name() + "\t " + uniqueNames + "\t " + tags + '\t');
        }
        return sb.toString();
    }
}

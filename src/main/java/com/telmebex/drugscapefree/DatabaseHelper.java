/*
 * Supplies a SQLite helper whose database is a prebuilt file shipped in the app assets rather than
 * a schema created in code. The constructor checks for the file in the app's database directory.
 * When the file is missing, it copies the asset there before any database is opened, so later
 * opens through SQLiteOpenHelper find the copied tables. checkDataBase also creates a missing
 * database directory so the copy can write the file, and a failed copy deletes the partial file
 * and throws.
 */
package com.telmebex.drugscapefree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The same name is used for the asset and the on-device file; changing it makes the
     * constructor look for, and copy, a new file.
     */
    private static String DB_NAME = "dictionaryCopy27.db";
    private SQLiteDatabase myDataBase;
    private final Context myContext;
    /**
     * Progress counters used only in log messages, reset before each copy.
     */
    private int bytes_copied = 0;
    private int blocks_copied = 0;
    private static int buffer_size = 1024;

        /**
         * Constructor Takes and keeps a reference of the passed context in order to access to the application assets and resources.
         *
         * @param context of the passed activity
         */



        public DatabaseHelper(Context context) {
            // Version 1 with empty onCreate and onUpgrade, so opening adds no tables to the copied
            // file.
            super(context, DB_NAME, null, 1 /* version, database version to upgrade*/);
            this.myContext = context;
           if ( ! this.checkDataBase() ) {
               bytes_copied = 0;
               blocks_copied = 0;
               this.createDataBase();
           }
        }

    /**
     * Copies the packaged database from the assets folder if it does not exist yet.
     **/
    public void createDataBase()
    {
        // Checked again so that a direct call copies nothing when the file already exists.
        boolean dbExist = checkDataBase();
        if(!dbExist)
        {
            try {
                copyDataBase();
            } catch (IOException e) {

                File db = new File (myContext.getDatabasePath(DB_NAME).getPath());
                // remove a partially copied database file
                if (db.exists()) {
                    // A partial file would pass checkDataBase on the next start, so it is removed
                    // before failing.
                    db.delete();
                }
                e.printStackTrace();
                // Rethrown as unchecked, so the constructor fails instead of continuing without a
                // database file.
                throw new RuntimeException("Error copying database (see stack-trace above)");


            }
        }
    }

    private boolean checkDataBase()
    {

        File db = new File (myContext.getDatabasePath(DB_NAME).getPath());
        Log.d("DBPATH","DB Path is " + db.getPath());
        // Check whether the database file exists in the database path
        if (db.exists()) {
            return true;
        } else {
            // When the file is missing, its parent directory is created so that FileOutputStream
            // in copyDataBase can create the file; the method still returns false.
            File filepath = db.getParentFile();

            if (filepath.exists()) {
                return false;
            } else {
                db.getParentFile().mkdirs(); //create the path
                filepath.mkdirs(); // create the path

            }
            return false;
        }
    }

    private void copyDataBase() throws IOException
    {
        Log.d("COPYDATABASE","Initiated Copy of the database file " + DB_NAME + " from the assets folder.");
        // Throws IOException if the asset is absent, and createDataBase turns that into the
        // RuntimeException.
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        try {
            String outFileName = myContext.getDatabasePath(DB_NAME).getPath();
            Log.d("COPYDATABASE","Asset file " + DB_NAME + " found so attmepting to copy to " + outFileName);
            File db = new File (myContext.getDatabasePath(DB_NAME).toString());
            Log.d("DBPATH","path is " + db.getPath());
            OutputStream myOutput = new FileOutputStream(db);
            try {
                byte[] buffer = new byte[buffer_size];
                int length;
                // read returns -1 at end of stream, and the copy runs in 1024-byte blocks; e.g. a
                // 2500-byte asset copies as 1024, 1024 and 452 bytes.
                while ((length = myInput.read(buffer))>0){
                    blocks_copied ++;
                    Log.d("COPYDATABASE","Ateempting copy of block " + String.valueOf(blocks_copied) + " which has " + String.valueOf(length) + " bytes.");
                    myOutput.write(buffer, 0, length);
                    bytes_copied = bytes_copied + length;

                }
                Log.d("COPYDATABASE","Finished copying Database " + DB_NAME + " from the assets folder, to  " + outFileName + String.valueOf(bytes_copied) + "were copied, in " + String.valueOf(blocks_copied) + " blocks of size " + String.valueOf(buffer_size) + ".");
                myOutput.flush();
            } finally {
                // The nested finally blocks close the output and then the input, even when a read
                // or write throws.
                myOutput.close();
            }
        } finally {
            myInput.close();
        }
        Log.d("COPYDATABASE","All Streams have been flushed and closed.");

    }



    @Override
    public synchronized void close() {
        // Closes the held database, if any, before the base helper closes its own.
        if(myDataBase != null) {
            myDataBase.close();
        }

        super.close();

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    @Override
    public void onConfigure(SQLiteDatabase sqLiteDatabase) {
        super.onConfigure(sqLiteDatabase);
        Log.d("DBCONFIGURE","Database has been configured ");
    }

    @Override
    public void onOpen(SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
        Log.d("DBOPENED","Database has been opened.");
    }

}

/*
 * Holds the lazily created settings store. The static block builds the property descriptor, a
 * migrations factory and a coroutine scope, then puts the factory and scope into one e1.b_2
 * delegate. getSettingsStore reads the delegate's cached instance without a lock and builds the
 * store only under the delegate's lock. Later calls then return the cached store, so every caller
 * shares a single instance.
 */
package app.recording;

import C2.B;
import C2.J_2;
import C2.u0_2;
import C2.y_2;

import D.g0_2;
import D.p1_2;

import android.content.Context;

import c1.L_2;
import c1.Q_2;

import java.util.List;

public abstract class SettingsStoreKt {
   public static final y2.e_2[] properties;
   public static final e1.b_2 settingsStoreDelegate;

   static {
      // This descriptor names the settingsStore property and its getter signature. Element 0 of
      // properties is the value that getSettingsStore checks.
      s2.n_2 settingsStoreProperty = new s2.n_2(s2.b_2.d, SettingsStoreKt.class, "settingsStore",
            "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
      s2.u_2.a.getClass();
      properties = new y2.e_2[]{settingsStoreProperty};
      e1.a_2 produceMigrations = e1.a_2.e;
      J2.e_2 dispatcher = J_2.a;
      J2.d_2 ioDispatcher = J2.d_2.f;
      u0_2 job = B.d();
      ioDispatcher.getClass();
      // The store's scope is built from the dispatcher combined with a fresh job, so coroutines
      // the store starts run under that job.
      H2.d_2 scope = B.b(J1.v_2.Y(ioDispatcher, job));
      settingsStoreDelegate = new e1.b_2(produceMigrations, scope);
   }

   // Lazily creates the settings store once per process, guarded by the delegate's lock.
   public static final g0_2 getSettingsStore(Context context) {
      e1.b_2 delegate = settingsStoreDelegate;
      y2.e_2 property = properties[0];
      delegate.getClass();
      s2.i.e(property, "property");
      g0_2 instance = delegate.d;
      // A non-null first read returns at once without taking the lock.
      if (instance == null) {
         g0_2 created;
         synchronized (delegate.c) {
            // The check is repeated inside the lock, because another thread may have created the
            // store between the first read and acquiring the lock.
            if (delegate.d == null) {
               // The application context is used in place of the caller's context, so the cached
               // store does not keep the passed-in context.
               Context applicationContext = context.getApplicationContext();
               r2.c_2 migrationsFactory = delegate.a;
               s2.i.d(applicationContext, "applicationContext");
               // Migrations come from the factory the delegate received, e1.a_2.e in this file,
               // and are wrapped into the store's initialisation task list at 656.
               List migrations = (List) migrationsFactory.j(applicationContext);
               y_2 storeScope = delegate.b;
               p1_2 fileProducer = new p1_2(6, applicationContext, delegate);
               s2.i.e(migrations, "migrations");
               Q_2 storage = new Q_2(new C.a_2(18, fileProducer));
               A0.j_2 handler = new A0.j_2(27, false);
               List initTasks = R1.f_2.G(new c1.d_2(migrations, null));
               L_2 store = new L_2(storage, initTasks, handler, storeScope);
               g0_2 wrapped = new g0_2(22, store);
               // The store is wrapped twice in g0_2 and then cached in delegate.d, which is the
               // field read without the lock above.
               delegate.d = new g0_2(22, wrapped);
            }
            created = delegate.d;
            s2.i.b(created);
         }
         return created;
      }
      return instance;
   }
}

/*
 * Pairs an integer kind with one payload object and implements many small callback interfaces.
 * Each method casts the payload to the type it needs, so callers may only invoke methods that
 * match what the instance was built with; a mismatch fails with ClassCastException. The fixed
 * constructors set kind 1 for a launcher, 3 for sun position data, 7 for an analytics DAO and 15
 * for a 500-entry LruCache; the two general constructors take the kind from the caller. Only
 * cancel2 and toString branch on kind. The other instance methods rely on the payload type alone.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.util.Base64;
import android.util.Log;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import ch.android.launcher.LawnchairLauncher;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bumptech.glide.util.LruCache;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.coroutines.Continuation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.TimeZone;

public final class TaskHolder implements Encoder, Decoder, ModelLoader, Converter2, MarkerInterface7, ResourceProvider, Initializer, com.google.android.gms.tasks.Continuation, Releasable {
	public final int kind;
	public final Object payload;

	/**
	 * Sun times need both coordinates. If either is null the payload stays null, and the sunrise
	 * and sunset getters fall back to fixed hours.
	 */
	public TaskHolder(Double d, Double d2, TimeZone timeZone) {
		this.kind = 3;
		SunLocation sunLocation = null;
		if (d != null && d2 != null) {
			sunLocation = new SunLocation(new SunLocation(d.doubleValue(), d2.doubleValue()), timeZone);
		}
		this.payload = sunLocation;
	}

	public TaskHolder(LawnchairLauncher launcher) {
		this.kind = 1;
		Intrinsics.checkNotNullParameter(launcher, "launcher");
		this.payload = launcher;
	}

	public TaskHolder() {
		this.kind = 15;
		this.payload = new LruCache(500);
	}

	public TaskHolder(AnalyticsEventDao eventDao) {
		this.kind = 7;
		Intrinsics.checkNotNullParameter(eventDao, "eventDao");
		this.payload = eventDao;
	}

	/**
	 * The kind and payload are stored as given, with no check that they match each other.
	 */
	public TaskHolder(Object obj, int i) {
		this.kind = i;
		this.payload = obj;
	}

	public TaskHolder(AbstractSafeParcelable safeParcelable, int i) {
		this.kind = i;
		this.payload = safeParcelable;
	}

	/**
	 * Accepts only strings that start with data:image and whose text before the first comma ends
	 * in ;base64, then decodes everything after that comma. For example,
	 * data:image/png;base64,<data> passes, while data:image/png,<data> fails the ;base64 check
	 * with IllegalArgumentException.
	 */
	public static ByteArrayInputStream decodeDataUrl(String str) {
		if (!str.startsWith("data:image")) {
			throw new IllegalArgumentException("Not a valid image data URL.");
		}
		// 44 is the character code of a comma; only the first comma splits the header from the
		// data.
		int indexOf = str.indexOf(44);
		if (indexOf == -1) {
			throw new IllegalArgumentException("Missing comma in data URL.");
		}
		if (!str.substring(0, indexOf).endsWith(";base64")) {
			throw new IllegalArgumentException("Not a base64 image data URL.");
		}
		// Flag 0 is Base64.DEFAULT; malformed base64 makes Base64.decode throw
		// IllegalArgumentException.
		return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
	}

	public final void cancel2() {
		// Kind 5 holds an Animator and is simply cancelled. Every other kind is treated as a
		// CancelableTask, whose listeners each get onCancel only when notifyOnCancel is set; stop
		// runs in both cases.
		switch (this.kind) {
			case 5:
				((Animator) this.payload).cancel();
				return;
			default:
				CancelableTask cancelableTask = (CancelableTask) this.payload;
				if (cancelableTask.notifyOnCancel) {
					for (RectUpdateListener rectUpdateListener : cancelableTask.listeners) {
						rectUpdateListener.onCancel();
					}
				}
				cancelableTask.stop();
				return;
		}
	}

	public final void checkConnected2() {
		((ServiceConnector) this.payload).checkConnected();
	}

	@Override
	public final boolean encode(Object obj, File file, Options options) {
		InputStream inputStream = (InputStream) obj;
		// Borrows a pooled buffer of at least 64 KiB (65536 bytes) and copies the stream to the
		// file in chunks of up to that size. The finally block returns the buffer to the pool
		// whether the copy succeeds or fails.
		byte[] bArr = ((ArrayPool) this.payload).get(65536, byte[].class);
		boolean z = false;
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			while (true) {
				int read = inputStream.read(bArr);
				if (read == -1) {
					break;
				}
				outputStream.write(bArr, 0, read);
			}
			// Closing inside the try means an error on close also yields false. The second close
			// in finally then hits an already closed stream, and any exception it throws is
			// swallowed.
			outputStream.close();
			z = true;
		} catch (IOException unused) {
			// On any I/O error the result stays false, and the method returns false without
			// rethrowing.
			Log.isLoggable("StreamEncoder", Log.DEBUG);
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException unused2) {
				}
			}
			((ArrayPool) this.payload).put(bArr);
		}
		return z;
	}

	@Override
	public final Object create() {
		try {
			// Each call makes a new digest instance. Java platforms are required to provide
			// SHA-256, so the RuntimeException wrap is not expected to fire.
			return new DigestHasher(MessageDigest.getInstance("SHA-256"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	public final Object countAnalyticsEvents(Continuation continuation) {
		AnalyticsEventDao analyticsEventDaoImpl = (AnalyticsEventDao) this.payload;
		analyticsEventDaoImpl.getClass();
		// The count query has no bind parameters, hence 0 argument slots.
		RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AnalyticsEventEntity", 0);
		// The false argument runs the query outside a transaction, and the cancellation signal
		// lets cancelling the coroutine cancel the query.
		return CoroutinesRoom.execute(analyticsEventDaoImpl.database, false, DBUtil.createCancellationSignal(), new CountQueryCallable(analyticsEventDaoImpl, acquire, 1), continuation);
	}

	@Override
	public final Object getInstance() {
		((ServiceHolder) this.payload).getClass();
		return (ServiceHolder) this.payload;
	}

	public final Calendar getSunriseTime(Calendar calendar) {
		SunLocation sunLocation = (SunLocation) this.payload;
		// The true flag asks for sunrise (getSunsetTime passes false), and the result is resolved
		// against the input calendar's date.
		Calendar p = sunLocation != null ? SchemaMigrator.resolveCalendar(((SchemaMigrator) sunLocation.calculator).computeEvent(FixedDecimal.DEFAULT, calendar, true), calendar) : null;
		if (p != null) {
			return p;
		}
		Calendar instance = Calendar.getInstance(calendar.getTimeZone());
		// The fallback is 06:00 on the input's date in its time zone. Seconds and milliseconds
		// keep the values of the current time, because getInstance starts from now and set leaves
		// those fields alone.
		instance.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 6, 0);
		return instance;
	}

	public final Calendar getSunsetTime(Calendar calendar) {
		SunLocation sunLocation = (SunLocation) this.payload;
		Calendar p = sunLocation != null ? SchemaMigrator.resolveCalendar(((SchemaMigrator) sunLocation.calculator).computeEvent(FixedDecimal.DEFAULT, calendar, false), calendar) : null;
		if (p != null) {
			return p;
		}
		Calendar instance = Calendar.getInstance(calendar.getTimeZone());
		// Same fallback as sunrise, but at 20:00.
		instance.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 20, 0);
		return instance;
	}

	public final ServiceInterface getService2() {
		try {
			return (ServiceInterface) ((ServiceConnector) this.payload).getService();
		} catch (Throwable th) {
			// Any throwable from getService, checked or not, leaves unchanged and unwrapped
			// through rethrow.
			throw rethrow(th);
		}
	}

	@Override
	public final Object then(Task taskResult) {
		PlayServicesTokenProvider playServicesTokenProvider = (PlayServicesTokenProvider) this.payload;
		// Only tasks that failed rather than being cancelled are examined. Status 15 becomes an
		// exception reporting a timeout, and 43000 one reporting an internal error. Statuses 17
		// and 43001 to 43003 retry through the token cache's fetchTask. Successes, cancellations,
		// non-ApiException failures and other codes pass through unchanged.
		if (!taskResult.isSuccessful() && !taskResult.isCanceled()) {
			Exception exception = taskResult.getException();
			if (exception instanceof ApiException) {
				switch (((ApiException) exception).getStatusCode()) {
					case 15:
						return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
					case 17:
					case 43001:
					case 43002:
					case 43003:
						return playServicesTokenProvider.tokenCache.fetchTask();
					case 43000:
						return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
					default:
						return taskResult;
				}
			}
		}
		return taskResult;
	}

	@Override
	public final String toString() {
		// Kinds 17 and 18 add their Glide request manager fragment to the default text. Kind 19
		// builds a tag-like string from the node's summary and label, or an empty string when the
		// payload is null.
		switch (this.kind) {
			case 17:
				return super.toString() + "{fragment=" + ((RequestManagerFragment) this.payload) + "}";
			case 18:
				return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.payload) + "}";
			case 19:
				AbstractDataSource abstractDataSource = (AbstractValueNode) this.payload;
				return abstractDataSource != null ? ValueUtils.concatFive("<", abstractDataSource.getSummary(), " id=\"", ((AbstractValueNode) this.payload).label, "\">") : "";
			default:
				return super.toString();
		}
	}

	/**
	 * Generic sneaky throw: the cast to T is erased, so any Throwable, including checked ones,
	 * escapes undeclared. The RuntimeException return type only lets callers write throw
	 * rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}

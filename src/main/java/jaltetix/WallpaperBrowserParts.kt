package jaltetix

import android.content.Context
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.bumptech.glide.Glide
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory
import com.lorrovia.app.android.wallpaper.presentation.views.ErrorScreenView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/*
 * The lorrovia wallpaper browser's pieces that its first-commit files (WallpapersActivity,
 * HomeFragment, ListFragment, CategoryAdapter(2), WallpaperViewModel, ErrorScreenView) name but the
 * first commit lacks, written from their calls. The API is the built WallpaperCategoryApi (the
 * welrovan copy's, at setting "wallpaper_api_url", else the resource of that name).
 */

/** A row of the category lists: wallpapers, or an ad slot. */
enum class ElementType {
    WALLPAPER,
    AD;

    companion object {
        /** The constant of that name (any case). */
        @JvmStatic
        fun fromString(name: String): ElementType = valueOf(name.uppercase())
    }
}

/** What the wallpaper error screen shows. */
enum class ErrorType { NONE, SERVER, NO_INTERNET, IMAGE_LOAD }

/** Told when the error screen's retry is tapped, with the error it showed. */
interface RetryListener {
    fun onRetry(errorType: ErrorType)
}

/** The error screen's retry of a wallpaper screen: kind 0 the photo screen reloads its picture, any other kind the home screen reloads the categories. */
class ErrorListener(@JvmField val owner: Any, @JvmField val kind: Int) : ErrorScreenView.ErrorListener {
    override fun onClickAction() {
        if (kind == 0) {
            val fragment = owner as WallpaperPhotoFragment
            fragment.viewModel.selectedCategory?.let { fragment.loadImage(it.imageLink) }
        } else {
            (owner as HomeFragment).viewModel.refresh()
        }
    }
}

/** One category of wallpapers: its name and its pictures (the first one is its thumbnail). */
class WpCategoryList(val name: String, val wallpapers: List<WpRawCategory>) {
    val primaryLookup: Lazy<String> = lazyOf(name)

    val thumbnail: String? get() = wallpapers.firstOrNull()?.imageThumb
}

/** Loads the wallpapers from the category API (on the IO dispatcher): the list of WpRawCategory, or the failure as a Result. */
class WallpapersUseCase(private val api: WallpaperCategoryApi, private val path: String) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any? = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getCategories(path).execute()
            if (!response.isSuccessful) throw retrofit2.HttpException(response)
            response.body().orEmpty()
        }
    }
}

/** The (empty) parameters of a wallpaper load. */
object WallpaperDataState

/** The answer of a wallpaper load: kind 0 the wallpapers (grouped into category rows), 1 the failure. */
class WallpaperLoadCallback(private val viewModel: WallpaperViewModel, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        viewModel.premiumLiveData.value = false
        if (kind == 0) {
            val wallpapers = (input as? List<*>).orEmpty().filterIsInstance<WpRawCategory>()
            viewModel.wallpapersLiveData.value = wallpapers
            val categories = wallpapers.groupBy { it.category }.map { (name, pictures) -> WpCategoryList(name, pictures) }
            viewModel.categoriesLiveData.value = categories
            viewModel.refreshLiveData.value = categories.chunked(2).map { WpParentCategories(it) }
            viewModel.bookmarkLiveData.value = if (categories.isEmpty()) ErrorType.SERVER else ErrorType.NONE
        } else {
            viewModel.errorLiveData.value = input
            viewModel.refreshLiveData.value = emptyList()
            val connected = NetworkMonitor.isConnected.get()
            viewModel.bookmarkLiveData.value = if (connected) ErrorType.SERVER else ErrorType.NO_INTERNET
        }
        return Unit
    }
}

/** Builds the browser's view model on the category API. */
class WallpaperViewModelProvider(private val context: Context) : ValueProvider {
    override fun get(): Any {
        val baseUrl = PreferenceManager.getDefaultSharedPreferences(context).getString("wallpaper_api_url", null)
            ?: context.getString(R.string.wallpaper_api_url)
        val path = RemoteConfig.getString("platform_wallpaper_api_url_path").ifEmpty { context.getString(R.string.wallpaper_categories_path) }
        val api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(MoshiConverterFactory.create(JsonHolder.getGson()))
            .build().create(WallpaperCategoryApi::class.java)
        return WallpaperViewModel(context, WallpapersUseCase(api, path), baseUrl, path)
    }
}

/** Finds the browser's dependencies (DependencyModule.getComponent under the names its fragments use). */
object ActivityHelper {
    @JvmStatic
    fun getDependencyModule(activity: AppCompatActivity, create: Boolean): DependencyModule? = DependencyModule.getComponent(activity, create)
}

fun AppCompatActivity.findFactory(create: Boolean): DependencyModule? = DependencyModule.getComponent(this, create)

/** Observes [liveData] while this fragment's view lives, handing each value to [function]. */
fun Fragment.observeViewLifecycle(liveData: LiveData<*>, function: ValueMapper) =
    liveData.observe(viewLifecycleOwner, ObserverAdapter(3, function))

@JvmName("observeViewLifecycleOf")
fun observeViewLifecycle(fragment: Fragment, liveData: LiveData<*>, function: ValueMapper) = fragment.observeViewLifecycle(liveData, function)

/** The home screen's callbacks: 0 a category tapped (its list opens), 1 the category rows, 2 the error, 3 loading. */
class HomeObserver(private val fragment: HomeFragment, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val category = input as? WpCategoryList ?: return Unit
                fragment.viewModel.adState = category
                WallpaperViewModel.trackEvent(fragment.viewModel, "_category_click", category.name, null, null, 48)
                val activity = fragment.activity as? WallpaperBaseActivity ?: return Unit
                WallpaperBaseActivity.showFragment(activity, ListFragment(), ListFragment::class.java.simpleName)
            }
            1 -> {
                val rows = (input as? List<*>).orEmpty().filterIsInstance<WpParentCategories>()
                val adapter = fragment.adapterLazy.value
                (adapter.categories as MutableList<Any?>).apply {
                    clear()
                    addAll(rows)
                }
                adapter.notifyDataSetChanged()
            }
            2 -> fragment.binding.errorScreenView.showError(input as? ErrorType ?: ErrorType.NONE)
            else -> fragment.binding.loader.visibility = if (input == true) android.view.View.VISIBLE else android.view.View.GONE
        }
        return Unit
    }
}

/** The list screen's callbacks: 0 a wallpaper tapped (its photo opens), 1 the wallpapers of the category. */
class ObserverCallback(private val fragment: ListFragment, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        if (kind == 0) {
            val wallpaper = input as? WpRawCategory ?: return Unit
            fragment.viewModel.selectedCategory = wallpaper
            fragment.viewModel.category = wallpaper
            WallpaperViewModel.trackEvent(fragment.viewModel, "_image_click", wallpaper.pictureName, wallpaper.category, null, 32)
            val activity = fragment.activity as? WallpaperBaseActivity ?: return Unit
            WallpaperBaseActivity.showFragment(activity, WallpaperPhotoFragment(), WallpaperPhotoFragment::class.java.simpleName)
        } else {
            val rows = (input as? List<*>).orEmpty().filterIsInstance<WallpaperCategory>()
            val adapter = fragment.binding.recyclerView.adapter as? WallpaperListAdapter ?: return Unit
            (adapter.categories as MutableList<WallpaperCategory>).apply {
                clear()
                addAll(rows)
            }
            adapter.notifyDataSetChanged()
        }
        return Unit
    }
}

/** A home row: two categories side by side. */
class CategoryViewHolder(private val adapter: CategoryAdapter, @JvmField val binding: CategoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: WpCategoryList?, thumbnail: ImageView, title: TextView) {
        val visibility = if (category == null) android.view.View.INVISIBLE else android.view.View.VISIBLE
        thumbnail.visibility = visibility
        title.visibility = visibility
        if (category == null) return
        title.text = category.name
        Glide.with(thumbnail).load(category.thumbnail).into(thumbnail)
        thumbnail.setOnClickListener { adapter.clickListener.invoke(category) }
    }
}

/** A list row: two wallpapers side by side. */
class CategoryOwnerHolder(private val adapter: WallpaperListAdapter, @JvmField val binding: CategoryRowBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindCategory(wallpaper: WpRawCategory?, thumbnail: ImageView, title: TextView) {
        val visibility = if (wallpaper == null) android.view.View.INVISIBLE else android.view.View.VISIBLE
        thumbnail.visibility = visibility
        title.visibility = visibility
        if (wallpaper == null) return
        title.text = wallpaper.pictureName
        Glide.with(thumbnail).load(wallpaper.imageThumb).into(thumbnail)
        thumbnail.setOnClickListener { adapter.adSource.invoke(wallpaper) }
    }
}

/** An ad row; [rect] holds the margins its ad container is laid out with. */
class AdViewHolder(@JvmField val binding: AdItemBinding) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    val rect: Lazy<Rect> = lazy { Rect() }

    /** [rect] under the name the list adapter uses. */
    @JvmField
    val bounds: Lazy<Rect> = rect
}

/** The photo screen's answer to the apply sheet (WallpaperApplyBottomSheet): "Home Screen", "Lock Screen" or "Lock & Home". */
interface WallpaperApplyListener {
    fun onOptionSelected(option: String)
}

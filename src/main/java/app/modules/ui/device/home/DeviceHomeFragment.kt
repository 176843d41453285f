/*
 * Sets up the device tab's pager from two inflated page views, the mute guitar first and NOVA GO
 * second, and keeps the page indicator and the DeviceControlView on the selected page. The colour
 * picked through the control view is stored in guitarColor and sent as the "guitarColor" extra
 * when connect opens the "/device/scan" route.
 */
package app.modules.ui.device.home

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.device.binding.HomeDeviceBinding
import app.device.binding.LayoutDeviceMuteGuitarBinding
import app.device.binding.LayoutDeviceNovaBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.common.fragment.BaseBindingFragment
import com.elterio.enyamusic.device.view.DeviceControlView

/**
 * The device tab: pages for the mute guitar and NOVA GO with their colour chips (DeviceControlView)
 * and a page indicator; "connect" opens the device scanner with the chosen colour.
 */
@Route(path = "/device/home")
class DeviceHomeFragment : BaseBindingFragment<HomeDeviceBinding>() {

    /**
     * Index of the last colour chip picked; it stays 0 until onColorSelect runs, so connecting
     * without a pick sends colour 0.
     */
    private var guitarColor = 0

    override fun isNeedAutoLoadData() = false

    override fun initView() {
        // With no binding yet, nothing is set up: no pages, listeners or callbacks.
        val binding = binding ?: return
        val pages = listOf<View>(
            LayoutDeviceMuteGuitarBinding.inflate(layoutInflater).root,
            LayoutDeviceNovaBinding.inflate(layoutInflater).root
        )
        binding.deviceViewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // The page views themselves are the pager's items, so each item matches only its own
            // view.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }

            // The same view objects are reused, so a page must leave its container here before
            // instantiateItem can add it again; adding a view that still has a parent throws.
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        binding.indicatorView.setPageSize(pages.size)
        binding.deviceViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.indicatorView.setPageSelect(position)
                binding.controlView.setPageSelect(position)
            }
        })
        // The pager fires no onPageSelected for its first page, so the control view is put on page
        // 0 here.
        binding.controlView.setPageSelect(0)
        binding.controlView.setIDeviceControlViewBack(object : DeviceControlView.IDeviceControlViewBack {
            override fun onConnect() {
                ARouter.getInstance().build("/device/scan").withInt("guitarColor", guitarColor).navigation()
            }

            override fun onColorSelect(position: Int) {
                guitarColor = position
            }

            override fun onClickAbout() {}
        })
    }
}

/*
 * A landscape control screen for a BLE guitar device, built from four pager pages that show
 * console, tone, tools and global settings. Device replies arrive as event-bus events and go to
 * one of three managers: the sync manager while data is being pushed to the device, the
 * device-data manager while a detail read runs, and otherwise the message manager. Those managers
 * and the presenter call back into the overrides here. The device id and level reply then starts
 * the server calls for version, status, guitar state and the tone list. A tone-name sync gathers
 * 20 names into four bank buckets before uploading them.
 */
package com.elterio.enyamusic.device.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.clj.fastble.BleManager
import com.elterio.enyamusic.common.activity.BaseBindingActivity
import com.elterio.enyamusic.common.event.TryListenEvent
import com.elterio.enyamusic.common.model.trans.TransNEXG2AddData
import com.elterio.enyamusic.common.model.trans.TransNEXG2DetailData
import com.elterio.enyamusic.common.model.trans.TransNEXGColorData
import com.elterio.enyamusic.common.view.CustomListViewPagerAdapter
import com.elterio.enyamusic.device.R
import app.device.binding.Nexg2ListLandBinding
import com.elterio.enyamusic.device.event.DeviceDisConnectEvent
import com.elterio.enyamusic.device.event.MessageNotifyEvent
import com.elterio.enyamusic.device.event.MessageResponseEvent
import com.elterio.enyamusic.device.event.MessageWriteEvent
import com.elterio.enyamusic.device.event.MessageWriteFailedEvent
import com.elterio.enyamusic.device.event.NEXG2ActiveSuccessEvent
import com.elterio.enyamusic.device.event.NEXG2PresetChangeEvent
import com.elterio.enyamusic.device.event.NEXG2ReplaceEvent
import com.elterio.enyamusic.device.event.NEXG2SaveEvent
import com.elterio.enyamusic.device.event.Nexg2UpgradeSucEvent
import com.elterio.enyamusic.device.model.MuteGuitarOtaData
import app.device.util.Nexg2CheckManager
import com.elterio.enyamusic.device.model.DeviceStatusData
import com.elterio.enyamusic.device.model.MuteGuitarStateData
import com.elterio.enyamusic.device.model.NEXG2DetailData
import com.elterio.enyamusic.device.model.NEXG2ResponseData
import com.elterio.enyamusic.device.model.NEXG2ToneUploadData
import com.elterio.enyamusic.device.model.NEXGCateData
import com.elterio.enyamusic.device.model.NEXGToneData
import com.elterio.enyamusic.device.presenter.NEXG2ListPresenter
import app.device.util.DeviceMessageManager as DeviceCommandSender
import app.device.util.HexFormatter
import app.device.util.NEXG2ConstantUtil
import com.elterio.enyamusic.device.utils.NEXG2GetDeviceDataManager
import com.elterio.enyamusic.device.utils.NEXG2MessageManager
import com.elterio.enyamusic.device.utils.NEXG2SyncDataManager
import com.elterio.enyamusic.device.view.MuteGuitarForbidLandView
import com.elterio.enyamusic.device.view.NEXG2GlobalSetLandView
import com.elterio.enyamusic.device.view.NEXG2ListTabLandView
import com.elterio.enyamusic.device.view.NEXG2SaveLandView
import com.elterio.enyamusic.device.view.NEXG2SoundConsoleLandView
import com.elterio.enyamusic.device.view.NEXG2ToneSetLandView
import com.elterio.enyamusic.device.view.NEXG2ToneUploadView
import com.elterio.enyamusic.device.view.NEXG2ToolsLandView
import com.elterio.enyamusic.device.view.NEXG2VersionUpgradeView
import com.elterio.enyamusic.device.view.Nexg2LandSyncProgressView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import app.router.ARouterUtil
import app.router.DensityUtil
import app.common.util.LogUtils
import lib.common.utils.DebugConfig
import app.platform.android.base.util.StringUtils
import app.common.util.event.EventBus as IEventBus
import app.common.ui.screen.ScreenHelper
import app.common.dialog.tip.TipDialog
import app.common.dialog.tip.TipDialogListener
import com.lxj.xpopup.XPopup
import java.io.File
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.get

/**
 * The activity implements the presenter's callback interface and three manager callback
 * interfaces, so server results and parsed device replies all come back to these overrides. The
 * mutable flags below decide which manager gets each device reply.
 */
@Route(path = "/device/nexg2_list_land")
class NEXG2ListLandActivity:
	BaseBindingActivity<Nexg2ListLandBinding>(),
	NEXG2ListPresenter.INEXG2ListPresenter,
	NEXG2MessageManager.INEXG2HandleMessageManager,
	NEXG2SyncDataManager.INEXG2SyncDataManager,
	NEXG2GetDeviceDataManager.INEXG2GetManager {

	//view
	private var toneView: NEXG2ToneSetLandView? = null
	/**
	 * The page views stay null until initViewPager runs, and every later use goes through a safe
	 * call, so callbacks that arrive before then change nothing.
	 */
	private var globalSetView: NEXG2GlobalSetLandView? = null
	private var toolsView: NEXG2ToolsLandView? = null
	private var soundConsoleView: NEXG2SoundConsoleLandView? = null
	/**
	 * Built in initLoading; onSyncProgress updates it, and sync success or failure dismisses it.
	 */
	private var syncView: Nexg2LandSyncProgressView? = null
	/**
	 * Holds the save or publish dialog opened most recently, so that onImageUploadSuccess can give
	 * the uploaded cover to that dialog.
	 */
	private var saveView: NEXG2SaveLandView? = null

	
	//禁弹开关
	private var isInitShowDialog = false

	/**
	 * True from syncAllToneName until all 20 names arrive or the timeout fires; onGetToneName
	 * ignores names while it is false.
	 */
	private var isSyncName = false

	/**
	 * Set by onSyncProgress and cleared by sync success or failure. While it is true, replies and
	 * write failures go to syncDataManager, ahead of the device-data query.
	 */
	private var isSyncDataToDevice = false

	/**
	 * Set when the upgrade dialog opens, so that the guitar-state dialogs in checkGuitarState are
	 * not shown over it; nothing here resets it.
	 */
	private var isVersionUpgrade = false

	//是否正在获取设备信息中
	private var isQueryingDeviceData = false

	//传递参数
	@Autowired
	lateinit var intentData: TransNEXGColorData

	//presenter
	private val presenter = NEXG2ListPresenter(this, this)

	//数据
	private var deviceId = ""

	/**
	 * Filled by onGetDeviceVersion and read in onGetDeviceLevelAndId for the version check; if the
	 * version reply has not come yet, the value passed is still empty.
	 */
	private var deviceVersion = ""

	/**
	 * "1" allows adding a tone and opening tone details, and any other value opens the activation
	 * prompt instead; "0" also triggers the activation dialog in some paths.
	 */
	private var deviceActiveState = ""

	/**
	 * Sent to the server together with deviceId when the user confirms activation.
	 */
	private var deviceLevel = ""

	/**
	 * The server's status string; checkGuitarState branches on it.
	 */
	private var guitarUseState = ""

	/**
	 * Passed to the forbid dialog when the guitar state is "3".
	 */
	private var serverTel = ""

	/** The firmware file the upgrade dialog offers. */
	private var upgradeFileUrl: String? = null

	/**
	 * Four buckets indexed by bank number, rebuilt on each name sync, so that onGetToneName can
	 * file each name under toneNameData[bank].
	 */
	private var toneNameData = arrayListOf<NEXG2ToneUploadData>()

	/**
	 * Chooses in onGetDeviceLevelAndId between loading the device tone list ("0") and a full
	 * tone-name sync (any other value, including an empty one when no reply has come).
	 */
	private var deviceResetStatus = ""

	/**
	 * The three managers are created lazily on first use, each with this activity as its callback
	 * target.
	 */
	private val messageManager: NEXG2MessageManager by lazy {
		NEXG2MessageManager(this)
	}

	private val syncDataManager: NEXG2SyncDataManager by lazy {
		NEXG2SyncDataManager(this)
	}

	private val getDeviceManager: NEXG2GetDeviceDataManager by lazy {
		NEXG2GetDeviceDataManager(this)
	}

	/**
	 * The activity registers on the event bus first, so device events can reach the subscribers
	 * below; finish and onDestroy unregister it.
	 */
	override fun initView() {
		//隐藏虚拟按键
		CommonUtil.hideNavKey(this)

		ScreenHelper.setFullScreen(this)

		//事件分发注册
		get<IEventBus>().register(this)

		// The debug panel appears only when test mode is enabled; onWriteSuccess and
		// onMessageResponse write hex dumps into the binding's text views.
		val testLayout = binding?.llTest
		if (testLayout != null) {
			testLayout.visibility = if (DebugConfig.isTestEnabled()) View.VISIBLE else View.GONE
		}

		// Maps each tab to a query argument: tab 1 sends 0, tab 2 sends 2, and tabs 0 and 3 both
		// send 5. Any other position sends nothing.
		binding?.tabView?.setINEXG2TabLandView(object : NEXG2ListTabLandView.INEXG2TabLandView {
			override fun onTabSelect(position: Int) {
				when (position) {
					1 -> {
						messageManager.queryTabData(0)
					}
					2 -> {
						messageManager.queryTabData(2)
					}
					0, 3 -> {
						messageManager.queryTabData(5)
					}
				}
			}

			override fun onBackClick() {
				showBackView()
			}
		})

		DeviceCommandSender.getInstance().clearMessage()

		initViewPager()

		initLoading()
	}

	/**
	 * Keeps the screen locked to landscape.
	 */
	override fun setCurOrientation() {
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
	}

	/**
	 * Branches on the server's guitar state. "1" and "5" send the state to the device and show the
	 * activation dialog. "3" sends the state and shows the forbid dialog with serverTel. "2" shows
	 * activation only when the device reports "0". "4" activates the device directly, with no
	 * server call. Any other value does nothing.
	 */
	private fun checkGuitarState() {
		when (guitarUseState) {
			"1", "3" -> {
				messageManager.sendGuitarState()
				if (guitarUseState == "1") {
					showActiveView()
				} else if (guitarUseState == "3") {
					showGuitarForbidView()
				}
			}
			"2" -> {
				if (deviceActiveState == "0") {
					showActiveView()
				}
			}
			"4" -> {
				messageManager.activeDevice()
			}
			"5" -> {
				messageManager.sendGuitarState()
				showActiveView()
			}
		}
	}

	/**
	 * Sent once notifications are on. Version and reset status are requested before level and id,
	 * because onGetDeviceLevelAndId reads deviceVersion and deviceResetStatus when its own reply
	 * arrives.
	 */
	private fun getDeviceData() {
		//获取设备数据
		messageManager.queryDeviceVersion()
		messageManager.queryActiveState()
		messageManager.queryResetStatus()
		messageManager.queryDeviceLevelAndId()
		messageManager.queryGlobalData()
		messageManager.queryWirelessPair()
		messageManager.queryLooper()
		messageManager.querySoundConsole()
		messageManager.queryPreset()
	}

	/**
	 * Adds exactly four empty buckets, for banks 0 to 3; onGetToneName indexes them by bank
	 * number.
	 */
	private fun initSyncToneNameData() {
		toneNameData.add(NEXG2ToneUploadData())
		toneNameData.add(NEXG2ToneUploadData())
		toneNameData.add(NEXG2ToneUploadData())
		val nexg2ToneUploadData = NEXG2ToneUploadData()
		toneNameData.add(nexg2ToneUploadData)
	}

	/**
	 * Starts a name sync: shows 0%, resets the buckets, asks the device for every name and arms a
	 * 10-second timeout. The timeout is removed only when the 20th name arrives or in finish.
	 */
	private fun syncAllToneName() {
		isSyncName = true
		showLoading(resources.getString(R.string.nexg2_list_sync_now) + "0%")
		toneNameData.clear()
		initSyncToneNameData()
		messageManager.queryAllToneName()
		postDelayed(syncNameTimeOutRunnable, 10000)
	}

	/**
	 * Fires only if the 20 names did not all arrive in time; it clears isSyncName so that late
	 * names are ignored.
	 */
	private val syncNameTimeOutRunnable = Runnable {
		dismissLoading()
		isSyncName = false
		showToast(resources.getString(R.string.nexg2_list_sync_failed))
	}

	/**
	 * Turns the collected buckets into category data in the same bank order. Each tone gets its
	 * bucket's toneType, its name and sort, and one fixed placeholder image.
	 */
	private fun getToneDefaultData(): ArrayList<NEXGCateData> {
		val toneCateList = arrayListOf<NEXGCateData>()
		toneNameData.forEach {
			val bean = it
			val cateList = arrayListOf<NEXGToneData>()
			val nexgCateData = NEXGCateData()
			nexgCateData.toneType = bean.toneType
			nexgCateData.list = cateList
			toneCateList.add(nexgCateData)
			bean.list.forEach {
				val nexgToneData = NEXGToneData()
				nexgToneData.name = it.name
				nexgToneData.sort = it.sort
				nexgToneData.imgPath =
					"https://cdn.example/hardware/customDefault.png"
				nexgToneData.toneType = bean.toneType
				cateList.add(nexgToneData)
			}
		}
		return toneCateList
	}

	/**
	 * Prepares the sync progress view, with its percentage text visible, inside a popup that
	 * ignores outside touches.
	 */
	private fun initLoading() {
		syncView = Nexg2LandSyncProgressView(this)
		syncView?.setProgressTextVisible(true)
		syncView?.setPanelPadding(0, DensityUtil.dp2px(32f), 0, DensityUtil.dp2px(32f))
		XPopup.Builder(this)
			.dismissOnTouchOutside(false)
			.asCustom(syncView)
	}

	/**
	 * Page order is console, tone, tools, global (positions 0 to 3), which matches the tab texts
	 * set below. An offscreen limit of 4 keeps every page alive, so data pushed into a hidden page
	 * stays in it.
	 */
	private fun initViewPager() {
		binding?.let { viewBinding ->
			val views = ArrayList<View>()
			views.clear()

			toneView = NEXG2ToneSetLandView(this)
			globalSetView = NEXG2GlobalSetLandView(this)
			toolsView = NEXG2ToolsLandView(this)
			soundConsoleView = NEXG2SoundConsoleLandView(this)


			toneView?.setINEXG2ToneSetLandView(object : NEXG2ToneSetLandView.INEXG2ToneSetLandView {

				// Adding works from the tone now in use, not from the clicked item. If no bank is
				// set, the bank argument becomes the text "null".
				override fun onAddTone(listBean: NEXGToneData) {
					if (deviceActiveState == "1") {
						val usingToneData = toneView?.usingTone
						usingToneData?.let {
							ARouterUtil.goToNEXG2AddLand(
								TransNEXG2AddData(
									toneView?.currentToneBank?.toString() ?: "null",
									usingToneData.sort,
									usingToneData.id
								)
							)
						}
					} else {
						showEditActiveView()
					}
				}

				// Copies the four current presets and replaces only the one for the clicked tone's
				// bank. For example, with presets 3,1,4,2, clicking sort "7" in bank "2" sends
				// bank 2 with 3,1,7,2. An unknown bank leaves all four unchanged but still sends
				// its toneType.
				override fun onSelectTone(listBean: NEXGToneData) {
					toneView?.let {
						var sound0 = it.preset0
						var sound1 = it.preset1
						var sound2 = it.preset2
						var sound3 = it.preset3
						val bank = listBean.toneType
						when (bank) {
							"0" -> {
								sound0 = StringUtils.toInt(listBean.sort)
							}
							"1" -> {
								sound1 = StringUtils.toInt(listBean.sort)
							}
							"2" -> {
								sound2 = StringUtils.toInt(listBean.sort)
							}
							"3" -> {
								sound3 = StringUtils.toInt(listBean.sort)
							}
						}
						messageManager.setPreset(
							StringUtils.toInt(listBean.toneType), sound0, sound1, sound2, sound3
						)
					}
				}

				// Opening details also requires the active state "1".
				override fun onToneDetail(listBean: NEXGToneData) {
					if (deviceActiveState == "1") {
						ARouterUtil.goToNEXG2DetailLand(
							TransNEXG2DetailData(
								listBean.id, listBean.toneType,
								listBean.sort, listBean.name, listBean.imgPath
							)
						)
					} else {
						showEditActiveView()
					}
				}

				override fun onUploadTone(listBean: NEXGToneData) {
					showToneUploadView(listBean)
				}

				override fun onEditTone(listBean: NEXGToneData) {
					showEditNameView(listBean)
				}

				// Switches the bank but sends the four presets unchanged.
				override fun onSelectCate(cateBean: NEXGCateData) {
					toneView?.let {
						messageManager.setPreset(
							StringUtils.toInt(cateBean.toneType), it.preset0, it.preset1,
							it.preset2, it.preset3
						)
					}
				}

			})

			globalSetView?.setMINEXG2LandGlobalView(object : NEXG2GlobalSetLandView.INEXG2LandGlobalView {
				override fun onColorSet() {
					ARouterUtil.goToNEXG2LampLand(intentData)
				}

				override fun onRestore() {
					messageManager.restoreGlobalSetting()
				}

			})

			// The !! cannot fail here, because all four views are assigned at the top of this
			// block.
			views.add(soundConsoleView!!)
			views.add(toneView!!)
			views.add(toolsView!!)
			views.add(globalSetView!!)
			val pagerAdapter = CustomListViewPagerAdapter(views)
			viewBinding.viewPager.apply {
				adapter = pagerAdapter
				offscreenPageLimit = 4
				addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
					override fun onPageScrollStateChanged(state: Int) {

					}

					override fun onPageScrolled(
						position: Int,
						positionOffset: Float,
						positionOffsetPixels: Int
					) {

					}

					// Keeps the tab highlight in step with swipes; bindViewPager handles the other
					// direction.
					override fun onPageSelected(position: Int) {
						viewBinding.tabView.currentItem(position)
					}
				})
			}
			viewBinding.tabView.setBackImageResource(R.drawable.nexg2_land_list_back)
			viewBinding.tabView.setTab1Text(resources.getString(R.string.nexg2_list_tab_tiaoyintai))
			viewBinding.tabView.setTab2Text(resources.getString(R.string.nexg2_list_tab_guitar))
			viewBinding.tabView.setTab3Text(resources.getString(R.string.nexg2_list_tab_tool))
			viewBinding.tabView.setTab4Text(resources.getString(R.string.nexg2_list_tab_global))
			viewBinding.tabView.bindViewPager(viewBinding.viewPager)
			// The info view stays hidden, but onGetGlobalData and onGetDeviceLevelAndId still
			// update it.
			viewBinding.infoView.visibility = View.GONE
		}
	}

	/**
	 * Confirming asks the server to activate. On success, onActiveSuccess sends the activation
	 * command to the device.
	 */
	private fun showActiveView() {
		val isShowBtn2 = false
		TipDialog.Builder(this)
			.setShowBtn2(isShowBtn2)
			.setTitle(resources.getString(R.string.mute_guitar_list_view_active_title))
			.setCancelText(resources.getString(R.string.mute_guitar_list_view_active_cancel))
			.setConfirmText(resources.getString(R.string.mute_guitar_active_success_firm))
			.setContent(resources.getString(R.string.nexg2_list_active_about_tip))
			.setListener(object : TipDialogListener {
				override fun onCancel() {

				}

				override fun onConfirm() {
					presenter.activeDevice(deviceId, deviceLevel)
				}
			})
			.build().show()

	}

	/**
	 * Shared by the back key and the tab bar's back button; only the confirm button leaves the
	 * screen.
	 */
	private fun showBackView() {
		val isShowBtn2 = false
		TipDialog.Builder(this)
			.setShowBtn2(isShowBtn2)
			.setTitle(resources.getString(R.string.nexg2_list_exit_title))
			.setCancelText(resources.getString(R.string.mute_guitar_list_view_active_cancel))
			.setConfirmText(resources.getString(R.string.nova_rename_sure2))
			.setContent(resources.getString(R.string.nexg2_list_exit_about))
			.setListener(object : TipDialogListener {
				override fun onCancel() {

				}

				override fun onConfirm() {
					finish()
				}
			})
			.build().show()

	}

	/**
	 * Same activation flow as showActiveView, with text for edits that are blocked while the
	 * device is not active.
	 */
	private fun showEditActiveView() {
		val isShowBtn2 = false
		TipDialog.Builder(this)
			.setShowBtn2(isShowBtn2)
			.setTitle(resources.getString(R.string.mute_guitar_list_view_active_title))
			.setCancelText(resources.getString(R.string.mute_guitar_list_view_active_cancel))
			.setConfirmText(resources.getString(R.string.mute_guitar_active_success_firm))
			.setContent(resources.getString(R.string.nexg2_list_edit_not_active_tip))
			.setListener(object : TipDialogListener {
				override fun onCancel() {

				}

				override fun onConfirm() {
					presenter.activeDevice(deviceId, deviceLevel)
				}
			})
			.build().show()

	}

	/**
	 * Opens a new save view each time and keeps it in saveView, so an image upload result fills
	 * this dialog. Saving renames the tone on the device, saves it to the server with type "2",
	 * and updates the list at once without waiting for either reply.
	 */
	private fun showEditNameView(listBean: NEXGToneData) {
		saveView = NEXG2SaveLandView(this)
		saveView?.setData(listBean.name, listBean.imgPath)
		saveView?.setINEXG2SaveLandView(object : NEXG2SaveLandView.SaveCallback {
			override fun onImageSelected(file: File?) {
				file?.let {
					val fileList = arrayListOf<File>()
					fileList.add(it)
					presenter.uploadImage("hardware", fileList)
				}
			}

			override fun onSave(name: String, upLoadUrl: String) {
				messageManager.renameTone(listBean.toneType, listBean.sort, name)
				presenter.saveTone(deviceId, listBean.toneType, listBean.sort, listBean.id, name, upLoadUrl, "2")
				toneView?.updateTone(listBean.id, name, upLoadUrl)
			}
		})
		XPopup.Builder(this)
			.moveUpToKeyboard(false)
			.asCustom(saveView)
			.show()
	}

	/**
	 * Commit opens a blank publish dialog. Its picked image goes to the "toneHub" upload folder,
	 * and its save publishes the clicked tone's bank, sort and id under the new name.
	 */
	private fun showToneUploadView(data: NEXGToneData) {
		val view = NEXG2ToneUploadView(this)
		view.setINEXG2ToneUploadView(object : NEXG2ToneUploadView.UploadCallback {
			override fun onCommit() {
				val publishView = NEXG2SaveLandView(this@NEXG2ListLandActivity)
				saveView = publishView
				publishView.setData("", "")
				publishView.setINEXG2SaveLandView(object : NEXG2SaveLandView.SaveCallback {
					override fun onImageSelected(file: File?) {
						file?.let {
							val fileList = arrayListOf<File>()
							fileList.add(it)
							presenter.uploadImage("toneHub", fileList)
						}
					}

					override fun onSave(name: String, upLoadUrl: String) {
						presenter.publishTone(
							deviceId,
							data.toneType,
							data.sort,
							data.id,
							name,
							upLoadUrl
						)
					}

				})
				XPopup.Builder(this@NEXG2ListLandActivity)
					.moveUpToKeyboard(false)
					.asCustom(publishView)
					.show()
			}

			fun onUploadCover() {
				val fileList = arrayListOf<File>()
				data.imgPath?.let {
					fileList.add(File(it))
					presenter.uploadImage("hardware", fileList)
				}
			}
		})
		view.setContent(data.name, data.imgPath ?: "", data.toneType)
		XPopup.Builder(this)
			.asCustom(view)
			.show()
	}

	/**
	 * Shows the forbid dialog with the service phone number taken from the guitar-state reply.
	 */
	private fun showGuitarForbidView() {
		XPopup.Builder(this)
			.asCustom(
				MuteGuitarForbidLandView(
					this,
				serverTel
				)
			).show()
	}

	/**
	 * A forced upgrade cannot be closed by touching outside or pressing back. Confirming opens the
	 * upgrade screen with the stored upgradeFileUrl.
	 */
	private fun showVersionUpgradeView(
		isForceUpgrade: Boolean,
		message: String,
		copyMessage: String
	) {
		isVersionUpgrade = true
		val view = NEXG2VersionUpgradeView(this)
		view.setContent(message, copyMessage)
		view.setINEXG2VersionUpgradeView(object : NEXG2VersionUpgradeView.SureListener {
			override fun onSure() {
				try {
					ARouterUtil.toNEXG2Upgrade(upgradeFileUrl, isForceUpgrade)
				} catch (e: Exception) {

				}
			}
		})
		XPopup.Builder(this)
			.dismissOnTouchOutside(!isForceUpgrade)
			.dismissOnBackPressed(!isForceUpgrade)
			.asCustom(view)
			.show()
	}

	/**
	 * Cancels the pending name-sync timeout and unregisters before the screen closes, so no late
	 * event or timeout reaches the finished screen. It returns RESULT_OK whatever happened here.
	 */
	override fun finish() {
		removeCallbacks(syncNameTimeOutRunnable)
		get<IEventBus>().unregister(this)
		setResult(Activity.RESULT_OK)
		super.finish()
	}

	/**
	 * Unregisters only when finish did not run, since finish already unregistered.
	 */
	override fun onDestroy() {
		if (!isFinishing) {
			get<IEventBus>().unregister(this)
		}
		super.onDestroy()
	}

	/**
	 * Only the first reply acts, because the flag is set after it even when data is null. The
	 * dialog is skipped if the upgrade dialog is already up.
	 */
	override fun onGetGuitarStateSuccess(data: MuteGuitarStateData?) {
		if (isInitShowDialog) return
		data?.let {
			guitarUseState = it.status ?: ""
			serverTel = it.tel ?: ""
			if (!isVersionUpgrade) {
				checkGuitarState()
			}
		}
		isInitShowDialog = true
	}

	/**
	 * After a publish succeeds, the server tone list is reloaded.
	 */
	override fun onUploadToneSuccess() {
		showToast("上传成功")
		presenter.getToneList(deviceId)
	}

	/**
	 * Server activation succeeded, so the device is now told to activate too.
	 */
	override fun onActiveSuccess() {
		messageManager.activeDevice()
		showToast(resources.getString(R.string.nexg2_list_active_success))
	}

	override fun onSyncSuccess(syncType:String) {
		syncView?.dismiss()
		isSyncDataToDevice = false
		showToast(resources.getString(R.string.mute_guitar_list_sync_success))
	}

	override fun onSyncFailed(syncType:String) {
		syncView?.dismiss()
		isSyncDataToDevice = false
		showToast(resources.getString(R.string.mute_guitar_list_sync_faild))
	}

	/**
	 * Clearing the query flag sends later replies back to messageManager.
	 */
	override fun onGetDeviceDataFailed() {
		showToast("获取数据失败")
		showLoading("")
		dismissLoading()
		isQueryingDeviceData = false
		LogUtils.printLog("详情数据拉取失败")
	}

	override fun onBackPressed() {
		showBackView()
	}

	/**
	 * Fetching the detail leads to onGetDetailSuccess, which pushes that tone to the device.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onReplaceToneSuccess(replaceEvent: NEXG2ReplaceEvent) {
		presenter.getToneDetail(replaceEvent.toneId)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSaveOrEditToneSuccess(saveEvent: NEXG2ActiveSuccessEvent) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onSaveTone(event: NEXG2SaveEvent) {
		presenter.getToneList(deviceId)
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onNexg2UpgradeSuc(event: Nexg2UpgradeSucEvent) {
		globalSetView?.showUpgradeTip(false)
	}

	/**
	 * Ignored while finishing; confirming closes the screen.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onDeviceDisconnected(event: DeviceDisConnectEvent?) {
		if (!isFinishing) {
			TipDialog.Builder(this)
				.setShowTitle(false)
				.setShowBtn2(false)
				.setSingleButton(true)
				.setContent(resources.getString(R.string.nova_disconnect_tip))
				.setConfirmText(resources.getString(R.string.mute_guitar_active_success_firm))
				.setListener(object : TipDialogListener {
					override fun onCancel() {

					}

					override fun onConfirm() {
						finish()
					}
				})
				.build().show()
		}
	}

	@SuppressLint("SetTextI18n")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onWriteSuccess(writeEvent: MessageWriteEvent) {
		binding?.tvWrite?.text = "Write: " + HexFormatter.bytesToHex(writeEvent.writeData)
	}

	@SuppressLint("SetTextI18n")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onWriteFailed(writeEvent: MessageWriteFailedEvent) {
		if (isSyncDataToDevice) {
			syncDataManager.handleWriteFailed()
		} else if (isQueryingDeviceData){
			getDeviceManager.handleWriteFailed()
		}
	}

	@SuppressLint("SetTextI18n")
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageResponse(event: MessageResponseEvent) {
		binding?.tvNotify?.text = "Notify: " + HexFormatter.bytesToHex(event.response)
	}

	/**
	 * A push to the device takes priority over a detail read, and all other replies go to
	 * messageManager.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageResponse(event: NEXG2ResponseData) {
		if (isSyncDataToDevice){
			syncDataManager.handleResponse(event)
		}else if (isQueryingDeviceData){
			getDeviceManager.handleResponse(event)
		}else{
			messageManager.handleResponse(event)
		}
	}

	/**
	 * Device data is read only after notifications are enabled. If enabling fails, every BLE
	 * device is disconnected.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onNotifySuccess(event: MessageNotifyEvent) {
		if (event.isSuccess) {
			getDeviceData()
		} else {
			BleManager.getInstance().disconnectAllDevice()
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onTryMp3ListenEvent(tryListenEvent: TryListenEvent) {
		toneView?.onTryListen()
	}

	/**
	 * The device sends string fields, and each one is parsed with StringUtils.toInt before it
	 * reaches the global page.
	 */
	override fun onGetGlobalData(globalData: NEXG2ResponseData.DeviceGlobalData) {
		binding?.infoView?.setElectric(globalData.deviceElectric)
		globalSetView?.setMasterVolume(StringUtils.toInt(globalData.masterVolume))
		globalSetView?.setAutoCloseTime(StringUtils.toInt(globalData.autoCloseTime))
		globalSetView?.setTunerSound(StringUtils.toInt(globalData.tunerSound))
		globalSetView?.setScreenLightValue(StringUtils.toInt(globalData.screenLight))
		globalSetView?.setDeviceLanguage(StringUtils.toInt(globalData.deviceLanguage))
	}

	override fun onGetLooper(looper: NEXG2ResponseData.Looper) {
		toolsView?.setData(looper)
	}

	override fun onGetToneListSuccess(dictServerList: ArrayList<NEXGCateData>?) {
		toneView?.setData(dictServerList)
	}

	override fun onSyncToneResult(localList: ArrayList<NEXGCateData>?) {
		toneView?.setData(localList)
	}

	override fun onGetWirelessPair(fsStatus: String, micStatus: String) {
		globalSetView?.setFsStatus(StringUtils.toInt(fsStatus))
		globalSetView?.setMicStatus(StringUtils.toInt(micStatus))
	}

	/**
	 * Kept locally and in NEXG2ConstantUtil, so other screens read the same state.
	 */
	override fun onGetActiveState(activeState: String) {
		deviceActiveState = activeState
		NEXG2ConstantUtil.deviceActiveStatus = activeState
	}

	/** The premium state for the upgrade gate; the settings page offers the upgrade while it is not premium. */
	override fun onGetDeviceStatus(data: DeviceStatusData?) {
		// A null status changes nothing. Otherwise the check manager is updated with the current
		// id and active state before the premium check.
		data ?: return
		Nexg2CheckManager.updateStatus(data, deviceId, deviceActiveState)
		globalSetView?.showUpgradeTip(!Nexg2CheckManager.checkIsPreminumDevice())
	}

	/**
	 * Stored for onGetDeviceLevelAndId.
	 */
	override fun onGetResetStatus(resetStatus: String) {
		deviceResetStatus = resetStatus
	}

	override fun onGetDeviceCompress(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.CompressBean) {
	}

	override fun onGetDeviceDry(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.BypassLevelBean) {
	}

	override fun onGetDeviceOctave(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.OctaveBean) {
	}

	override fun onGetDeviceDistortion(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.DistBean) {
	}

	/**
	 * After a reset, the server list is reloaded and every name is read from the device again.
	 */
	override fun onResetResult() {
		presenter.getToneList(deviceId)
		syncAllToneName()
	}

	override fun onGetDeviceGuitarEq(guitarEq: HashMap<String, String>) {
	}

	override fun onGetDeviceCloneEq(it: HashMap<String, String>) {
	}

	override fun onGetDeviceFx(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.FxBean) {
	}

	override fun onGetDeviceDelay(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.DelayBean) {
	}

	override fun onGetDeviceMusicalReverb(it: NEXG2ResponseData.InstrumentBean.ToneInstrumentBean.ReverbBean) {
	}

	/**
	 * Only the console snapshot reaches a page; the other device-detail callbacks above leave the
	 * screen unchanged.
	 */
	override fun onGetSoundConsole(soundConsoleBean: NEXG2ResponseData.SoundConsoleBean) {
		soundConsoleView?.setData(soundConsoleBean)
	}

	override fun onGetDeviceSoundConsole(soundConsoleSwitch: String, soundConsoleType: String, gtIn: String) {
	}

	/**
	 * The detail read is finished: the flag is cleared so replies go back to messageManager. A
	 * detail object is built from the manager's getters and saved to the server under deviceId.
	 */
	override fun onGetDeviceDataSuccess() {
		showLoading("")
		dismissLoading()
		isQueryingDeviceData = false
		LogUtils.printLog("详情数据拉取完成")
		val data = NEXG2DetailData()
		val eq = NEXG2DetailData.EqBean()
		val instrument = NEXG2DetailData.InstrumentBean()
		val toneInstrument = NEXG2DetailData.InstrumentBean.ToneInstrumentBean()
		val soundConsoleIn = NEXG2DetailData.InstrumentBean.SoundConsoleIn()

		eq.guitarEq = getDeviceManager.getGuitarEq()
		eq.cloneEq = getDeviceManager.getCloneEq()

		toneInstrument.compress = getDeviceManager.getCompress()
		toneInstrument.dist = getDeviceManager.getDist()
		toneInstrument.octave = getDeviceManager.getOctave()
		toneInstrument.fx = getDeviceManager.getFx()
		toneInstrument.delay = getDeviceManager.getDelay()
		toneInstrument.reverb = getDeviceManager.getReverb()
		toneInstrument.bypassLevel = getDeviceManager.getBypassLevel()

		soundConsoleIn.micIn = getDeviceManager.getMicIn()

		data.name = getDeviceManager.getName()
		data.imgPath = getDeviceManager.getImgPath()
		data.toneType = getDeviceManager.getToneType()
		data.sort = getDeviceManager.getSort()
		instrument.toneInstrument = toneInstrument
		instrument.soundConsoleIn = soundConsoleIn
		data.eq = eq
		data.instrument = instrument
		presenter.saveDeviceDetail(deviceId, data)
	}

	/**
	 * Pushes the fetched tone into the bank and sort of the tone now in use, or empty strings if
	 * none is in use. Inside the inner block, it still refers to the fetched data. The sync's
	 * progress callbacks then set isSyncDataToDevice.
	 */
	override fun onGetDetailSuccess(data: NEXG2DetailData?) {
		data?.let {
			toneView?.let { view ->
				view.updateUsingToneDetail(data.name, data.imgPath, it.limitUpdateFlag)
				syncDataManager.syncToDevice(
					data,
					view.usingTone?.toneType ?: "",
					view.usingTone?.sort ?: ""
				)
			}
		}
	}

	/**
	 * The device id unlocks the server calls: the version check, the premium status, and either
	 * the guitar state or, in debug builds, a local check of the active state.
	 */
	override fun onGetDeviceLevelAndId(deviceId: String, deviceLevel: String) {
		this.deviceId = deviceId
		this.deviceLevel = deviceLevel
		NEXG2ConstantUtil.deviceId = deviceId
		binding?.infoView?.setDeviceId(deviceId)
		toneView?.setDeviceId(deviceId)
		presenter.getVersionData(deviceId, deviceVersion)
		presenter.getDeviceStatus(deviceId)
		if (DebugConfig.isDebug()) {
			if (deviceActiveState == "0"){
				showActiveView()
			}
		}else{
			presenter.getGuitarState(deviceId)
		}
		// "0" loads the device tone list. Any other reset status loads the server list and rereads
		// every name from the device.
		if (deviceResetStatus == "0") {
			presenter.getDeviceToneList(deviceId)
		}else{
			presenter.getToneList(deviceId)
			syncAllToneName()
		}
	}

	override fun onGetDeviceVersion(deviceVersion: String) {
		this.deviceVersion = deviceVersion
	}

	/**
	 * An upgrade is offered only when the server gives a non-empty file URL with status "1";
	 * forceUpdateStatus "1" makes it mandatory.
	 */
	override fun onGetVersionDataSuccess(appOtaData: MuteGuitarOtaData?) {
		appOtaData?.let {
			if (!it.fileUrl.isNullOrEmpty() && it.status == "1") {
				val isForceUpdate = it.forceUpdateStatus == "1"
				upgradeFileUrl = it.fileUrl
				val message = it.message
				val copyMessage = it.copyMessage
				showVersionUpgradeView(isForceUpdate, message, copyMessage)
			}
		}
	}

	/**
	 * A mode change during a sync and a plain preset reply are handled the same way.
	 */
	override fun onSyncChangeMode(
		bank: String,
		preset0: String,
		preset1: String,
		preset2: String,
		preset3: String
	) {
		onGetDevicePresetChanged(
			bank,
			preset0,
			preset1,
			preset2,
			preset3
		)
	}

	override fun onGetDevicePreset(
		bank: String,
		preset0: String,
		preset1: String,
		preset2: String,
		preset3: String
	) {
		onGetDevicePresetChanged(
			bank,
			preset0,
			preset1,
			preset2,
			preset3
		)
	}

	/**
	 * Names count only during a sync. Bank "2" with preset "5" goes into bucket 2. The count adds
	 * up the list sizes of all buckets and is checked against 20 names in total.
	 */
	override fun onGetToneName(bank: String, preset: String, name: String) {
		if (isSyncName) {
			toneView?.updateSyncBank(bank)
			val toneData = NEXG2ToneUploadData.NEXG2ToneData()
			toneData.name = name
			toneData.sort = preset
			toneNameData[StringUtils.toInt(bank)].toneType = bank
			toneNameData[StringUtils.toInt(bank)].list.add(toneData)
			var count = 0
			toneNameData.forEach { data ->
				data.list.forEach { _ ->
					count += 1
				}
			}
			// For example, 7 names give (7/20)*100 = 35%, and the shown value is capped at 100.
			val percent = ((count / 20f) * 100).toInt()
			showLoading(
				resources.getString(R.string.nexg2_list_sync_now)
						+ (if (percent <= 100) percent else 100) + "%"
			)
			// On exactly 20 names, the default category view is shown, the timeout is removed and
			// the names are uploaded.
			if (count == 20) {
				dismissLoading()
				val defaultToneCate = getToneDefaultData()
				toneView?.setData(defaultToneCate)
				removeCallbacks(syncNameTimeOutRunnable)
				presenter.syncToneName(deviceId, toneNameData)
				isSyncName = false
			}
		}
	}

	/**
	 * The parameters sound1 to sound4 fill preset0 to preset3. After the bank is selected and the
	 * tone in use is refreshed, the tone in use is posted as a NEXG2PresetChangeEvent.
	 */
	private fun onGetDevicePresetChanged(
		bank: String,
		sound1: String,
		sound2: String,
		sound3: String,
		sound4: String
	) {
		val view = toneView
		view?.let {
			it.currentToneBank = StringUtils.toInt(bank)
			it.preset0 = StringUtils.toInt(sound1)
			it.preset1 = StringUtils.toInt(sound2)
			it.preset2 = StringUtils.toInt(sound3)
			it.preset3 = StringUtils.toInt(sound4)
			it.selectBank(bank)
			it.refreshUsingTone()
			val usingToneData = it.usingTone
			usingToneData?.let { data ->
				get<IEventBus>().post(
					NEXG2PresetChangeEvent(
						data.id,
						data.toneType,
						data.sort,
						data.name,
						data.imgPath
					)
				)
			}
		}
	}

	/**
	 * The device-data manager's first progress report turns on reply routing to it.
	 */
	override fun onGetDeviceDataProgress(progress: Float) {
		isQueryingDeviceData = true
		showLoading("正在获取数据" + progress.toInt() + "%")
	}

	/**
	 * The first progress report turns on routing to syncDataManager. Titles are set only at 0%:
	 * syncType "2" uses the rollback texts, and every other type uses the sync texts.
	 */
	override fun onSyncProgress(progress: Float,syncType:String) {
		isSyncDataToDevice = true
		if (progress == 0F) {
			syncView?.setTitleText(
				resources.getString(
					if (syncType == "1"){
						R.string.es0_tip_effect_syncing
					}else if (syncType == "2"){
						R.string.es0_tip_effect_rollback
					}else{
						R.string.es0_tip_effect_syncing
					}
				)
			)
			syncView?.setContent1Text(
				resources.getString(
					if (syncType == "2"){
						R.string.es0_recover_tips_content
					}else{
						R.string.es0_sync_tips_content
					}
				)
			)
		}
		syncView?.updateProgress(progress)
	}

	/**
	 * Only the first URL is used, and it goes to whichever save view was opened last.
	 */
	override fun onImageUploadSuccess(coverList: List<String>?) {
		if (!coverList.isNullOrEmpty()) {
			saveView?.setCover(coverList[0])
		}
	}
}

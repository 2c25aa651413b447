/*
 * Shows a user's profile details in sections (common info, contacts, documents, personal info,
 * media, education), hiding those that have nothing to show. The fragment gets only a user id and
 * an is-me flag as arguments, and the User is loaded lazily from them the first time it is used.
 * init runs every section binder. Each binder fills its views, sets their visibility and returns
 * whether it showed anything, and a gap view appears only when none did. The documents and
 * education binders inflate extra layouts and add them to container views.
 */
package ru.zalvero.ng.engine.component.myprofilenew.profiletabsections.info

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.View
import android.view.ViewGroup
import biz.i20.fire_android.base.component.BaseFragment
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentProfileNewInfoBinding
import com.ixretec.databinding.ComponentProfileNewInfoDocumentsSectionBinding
import com.ixretec.databinding.ComponentProfileNewInfoItemBinding
import ru.zalvero.base.util.getContext
import ru.zalvero.base.util.getInflater
import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.Document
import ru.zalvero.database.`object`.wrap.user.User
import ru.zalvero.feature.media.MediaList
import ru.zalvero.ng.engine.component.list.entity.document.ListDocumentComponent
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.ng.engine.manager.functions.Functions
import ru.zalvero.util.Util
import ru.zalvero.util.getDocumentsGrouped

class ProfileInformationFragment : BaseFragment<ComponentProfileNewInfoBinding>() {

    companion object {
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_USER_IS_ME = "EXTRA_USER_IS_ME"

        /**
         * Only the id and the is-me flag go into the arguments, and fetchUser rebuilds the User
         * from them.
         */
        fun newInstance(user: User): ProfileInformationFragment {
            val fragment = ProfileInformationFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_USER_ID, user.id)
            bundle.putBoolean(EXTRA_USER_IS_ME, user.isMe)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The User is loaded on first access during init, and it needs the arguments set by
     * newInstance or arguments!! throws.
     */
    private val user: User by lazy { fetchUser() }

    private fun fetchUser(): User {
        val args = arguments!!
        val isMe = args.getBoolean(EXTRA_USER_IS_ME)
        val entity: EntityObject?
        if (isMe) {
            entity = DCUserManager.getUserAsEntity()
        } else {
            // For other users the "user" entity is looked up by id, and a missing entity makes
            // entity!! throw.
            entity = DCContentManager.get("user", args.getInt(EXTRA_USER_ID))
        }
        return User(entity!!)
    }

    override fun init(savedInstanceState: Bundle?) {
        // listOf evaluates every binder before any checks the result, so all sections get bound
        // even after one returns true.
        val ok = listOf(
            bindCommonInfo(),
            bindContacts(),
            bindDocuments(),
            bindPersonal(),
            bindMedias(),
            bindEducation()
        ).any { it }
        // The gap is shown only when every section binder returned false.
        binding.gap.visibleOrGone(!ok)
    }

    private fun bindCommonInfo(): Boolean {
        val filled = listOf(
            bindRoles(),
            bindCountry()
        ).any { it }
        binding.commonInfo.visibleOrGone(filled)
        return filled
    }

    private fun bindRoles(): Boolean {
        // Drops two fixed ids and the authorized-user role from settings. For example, ids [20001,
        // 5, 7] with authorized role 7 leave [5].
        val roleIds = user.roleIds.filter {
            it != 20001
                    && it != 20002
                    && it != DCSettingsManager.getInstance().authorizedUserRole
        }
        // The content lookup is skipped when no ids remain.
        val roles = if (roleIds.isNotEmpty()) {
            DCContentManager.get("term", roleIds)
        } else {
            emptyList<EntityObject>()
        }
        // A label from settings replaces the raw term name when one exists. The names are sorted
        // after this mapping and joined with ", ".
        val rolesString = roles.map {
            val name = it.getString("name")
            DCSettingsManager.getInstance().getApplicationContentLabel(name)?.label ?: name
        }.sorted().joinToString(", ")
        // the roles row is always hidden
        binding.roles.root.visibleOrGone(false)
        binding.roles.value.text = rolesString
        // Always returns false, so roles never make the common info block visible, although the
        // text is still set.
        return false
    }

    private fun bindCountry(): Boolean {
        // The location row shows the user's city.
        val country = user.city
        val ok = !country.isNullOrBlank()
        binding.location.root.visibleOrGone(ok)
        binding.location.value.text = country
        return ok
    }

    private fun bindContacts(): Boolean {
        // Viewing is allowed on the user's own profile or when Functions.canViewPrivateContact
        // permits it. Email and phone are bound either way, but the block shows only if one of
        // them is filled and viewing is allowed.
        val visible = user.isMe || Functions.canViewPrivateContact(user.entity)
        val filled = listOf(
            bindEmail(),
            bindPhone()
        ).any { it }
        val ok = filled && visible
        binding.contacts.visibleOrGone(ok)
        return ok
    }

    private fun bindDocuments(): Boolean {
        val documents = user.getDocumentsGrouped()
        val ok = documents.isNotEmpty()
        // Clears earlier sections so that a repeated bind does not add duplicates.
        binding.documents.removeAllViews()
        documents.forEach {
            val type = it.key
            val docs = it.value
            bindDocuments(type, docs)
        }
        binding.documents.visibleOrGone(ok)
        return ok
    }

    /**
     * Builds one section per group key, and a null key gets the generic documents title. The local
     * binding shadows the fragment's, so this.binding refers to the fragment's views.
     */
    private fun bindDocuments(type: String?, docs: List<Document>) {
        val context = binding.getContext()
        val layoutInflater = context.getInflater()
        // Inflated without attaching, then added to the container once its list is filled.
        val binding = DataBindingUtil.inflate<ComponentProfileNewInfoDocumentsSectionBinding>(
            layoutInflater,
            R.layout.component_profile_new_info_documents_section,
            this.binding.documents,
            false
        )
        binding.docSection.documentsSectionTitle.text = type ?: context.getString(R.string.component_profile_new_info_docs)
        binding.docSection.docsList.removeAllViews()
        docs.forEach { bindDocument(binding.docSection.docsList, it) }
        this.binding.documents.addView(binding.root)
    }

    private fun bindDocument(parent: ViewGroup, doc: Document) {
        val context = parent.context
        val entity = doc.entity
        // Each document is drawn by a ListDocumentComponent, bound through a view holder that
        // wraps the generated view, and then appended to the section's list.
        val component = ListDocumentComponent(DCViewComponentObject(entity), null)
        val view = component.generateView(context, parent)
        component.bindData(context, entity, ListComponentAdapter.ListEntityComponentViewHolder(view))
        parent.addView(view)
    }

    private fun bindEmail(): Boolean {
        // Needs the fragment to be attached to an activity.
        val context = activity!!
        val email = user.email
        val ok = !email.isNullOrBlank()
        binding.email.root.visibleOrGone(ok)
        binding.email.value.text = email
        // The listener is set even for an empty email, but the row is hidden in that case.
        binding.email.value.setOnClickListener {
            Util.sendEmail(context, email)
        }
        binding.email.value.setTextColor(ContextCompat.getColorStateList(
            context,
            R.color.zalvero_text_color_link_selector
        ))
        return ok
    }

    private fun bindPhone(): Boolean {
        val activity = activity!!
        val phone = user.phone
        val ok = !phone.isNullOrBlank()
        binding.phone.root.visibleOrGone(ok)
        binding.phone.value.text = phone
        binding.phone.value.setOnClickListener {
            // The number is passed to Util.dial with a "tel:" prefix.
            Util.dial(activity, "tel:$phone")
        }
        binding.phone.value.setTextColor(ContextCompat.getColorStateList(
            activity,
            R.color.zalvero_text_color_link_selector
        ))
        return ok
    }

    private fun bindPersonal(): Boolean {
        val ok = listOf(
            bindInfo()
        ).any { it }
        binding.personalInfo.visibleOrGone(ok)
        return ok
    }

    private fun bindInfo(): Boolean {
        val info = user.info
        val ok = !info.isNullOrBlank()
        binding.aboutMe.root.visibleOrGone(ok)
        // The about text is parsed as HTML, so its markup is rendered rather than shown literally.
        binding.aboutMe.value.text = Html.fromHtml(info)
        return ok
    }

    private fun bindMedias(): Boolean {
        // MediaList.bindTo fills the section and reports whether anything was bound.
        val ok = MediaList.bindTo(user.entity, binding.mediaSection)
        binding.mediaSection.visibleOrGone(ok)
        return ok
    }

    private fun bindEducation(): Boolean {
        val educationList = user.education
                .filter { it.educationDisplayable() }
        val ok = educationList.isNotEmpty()
        val context = binding.getContext()
        val layoutInflater = context.getInflater()
        // A single row holds all education names, so its label is hidden.
        val binding = DataBindingUtil.inflate<ComponentProfileNewInfoItemBinding>(
            layoutInflater,
            R.layout.component_profile_new_info_item,
            this.binding.educationList,
            false
        )
        this.binding.educationList.addView(binding.root)
        binding.label.visibility = View.GONE // there is only one item
        this.binding.education.visibleOrGone(ok)
        // Entries without an education object are dropped, and the names are joined one per line.
        binding.value.text = educationList
                .mapNotNull { it.education }
                .joinToString(separator = "\n") { it.name }
        return ok
    }

    override fun getLayoutId(): Int = R.layout.component_profile_new_info

}
